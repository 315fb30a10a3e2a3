/*
 * Rewrites, in place, each compiled class under the folder in the first argument so that the
 * listed support-library names point at their androidx or material counterparts. Each file holding
 * the old package text goes through ASM's ClassRemapper, driven by MAP, and is written back over
 * itself.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Rewrites the old support-library class names in un-jetified library classes to androidx, as an Android build's Jetifier would. */
public class Relocate {
    /**
     * Entries are tried top to bottom and the first match wins. An entry ending in "/" is a
     * package prefix, and any other entry is one class plus its nested classes, so a single class
     * must come before its own package's prefix.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) {
                    String from = m[0];
                    boolean exact = !from.endsWith("/");
                    // E.g. "android/support/v4/view/ViewPager$1" becomes
                    // "androidx/viewpager/widget/ViewPager$1", while
                    // "android/support/v4/view/ViewCompat" misses the exact entry and the prefix
                    // entry gives "androidx/core/view/ViewCompat".
                    if (exact ? name.equals(from) || name.startsWith(from + "$") : name.startsWith(from)) {
                        return m[1] + name.substring(from.length());
                    }
                }
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 maps each byte to one char, so the ASCII text is found anywhere in
                // the file; files without it are not rewritten at all.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                ClassWriter w = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(w, remapper), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }
}
