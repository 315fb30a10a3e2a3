#!/usr/bin/env bash
# The Android part of the Maven build (run by maven-antrun in generate-sources):
# unpacks the AARs that maven-dependency copied to target/aars, points the support-library
# references of the un-jetified ones at androidx, generates R with Debian's aapt from the app's
# and the libraries' res, and writes the config that Robolectric reads from the test classpath.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
pkgs=(com.rain.crow)
res=()
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/aar-classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt 10 knows neither aapt2's <id name=".."/> nor a format on a redeclared android: attr
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' {} +
    res+=(-S "$d/res")
  fi
done
java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" buildsrc/Relocate.java "$T/aar-classes"
# Kotlin 1.7 refuses android-all's Kotlin 1.9 module files: compile against a copy without them
if [ ! -f "$T/tools/android-all-stripped.jar" ]; then
  cp "$T/tools/android-all.jar" "$T/tools/android-all-stripped.jar"
  zip -qd "$T/tools/android-all-stripped.jar" 'META-INF/*.kotlin_module' || true
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I "$FW" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.calnotia.sjhsp
CONF
# Robolectric's own AAR dependencies (androidx.test) go onto the test classpath unpacked
for f in "$T"/test-aars/*.aar; do
  unzip -qo "$f" classes.jar -d "$T/test-aar"
  unzip -qo "$T/test-aar/classes.jar" -d "$T/test-classes"
done
