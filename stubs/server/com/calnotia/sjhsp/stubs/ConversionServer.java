// Stand-in for the document conversion server (pdf.SdkApiConfig), NOT the real service.
// It issues tokens, accepts uploads, converts the file for real on a worker thread (PDFBox, POI,
// ImageIO) and serves the result at /files/<file_key>/<name>. Handle types it does not convert
// end in state 2 (failed).
package com.calnotia.sjhsp.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.sl.usermodel.PictureShape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ConversionServer {
    /** Polling states the app reads (PollingsBean.state). */
    static final int QUEUED = 4, WORKING = 1, FAILED = 2, DONE = 3;

    /** One uploaded file and its conversion. */
    static final class Job {
        final String key;
        final String handleType;
        final JsonObject option;
        final Path input;
        final String inputName;
        volatile int state = QUEUED;
        volatile String message = "排队中";
        volatile Path output;
        volatile Future<?> future;

        Job(String key, String handleType, JsonObject option, Path input, String inputName) {
            this.key = key;
            this.handleType = handleType;
            this.option = option;
            this.input = input;
            this.inputName = inputName;
        }
    }

    private final HttpServer server;
    private final Path dir;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in-conversion");
        t.setDaemon(true);
        return t;
    });

    public ConversionServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        dir = Http.tempDir("sjhsp-conversion");
        server = Http.loopback();
        server.createContext("/auth/login", Http.guard(this::login));
        server.createContext("/upload", Http.guard(this::upload));
        server.createContext("/pollings", Http.guard(this::pollings));
        server.createContext("/download", Http.guard(this::download));
        server.createContext("/files/", Http.guard(this::files));
    }

    public void start() {
        Http.start(server);
    }

    public String url() {
        return Http.baseUrl(server);
    }

    Path workDir() {
        return dir;
    }

    /** The finished job for file_key, or null while unknown, running or failed. */
    Job finished(String fileKey) {
        Job j = fileKey == null ? null : jobs.get(fileKey);
        return j != null && j.state == DONE ? j : null;
    }

    /** Where the converted file of a finished job is served. */
    String fileUrl(Job j) {
        String name = j.output.getFileName().toString();
        return url() + "/files/" + j.key + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    // ---------------------------------------------------------------- endpoints

    private void login(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        String email = Http.str(in, "email"), password = Http.str(in, "password");
        JsonObject out = new JsonObject();
        // Any non-empty email and password get a token in this stub, whereas the real service
        // checks the account, so credentials it would refuse are accepted here.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            out.addProperty("code", 1);
            out.addProperty("message", "email and password are required");
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            out.addProperty("code", 0);
            out.addProperty("message", "ok");
            out.add("data", data);
        }
        Http.json(ex, out);
    }

    private boolean authorized(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && tokens.contains(auth.trim());
    }

    private static JsonObject refusal(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    private void upload(HttpExchange ex) throws IOException {
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            Http.json(ex, refusal(405, "POST multipart/form-data expected"));
            return;
        }
        if (!authorized(ex)) {
            Http.body(ex);
            Http.json(ex, refusal(401, "Authorization is not a token issued by /auth/login"));
            return;
        }
        Map<String, Http.Part> parts = Http.multipart(ex);
        Http.Part file = parts.get("file");
        Http.Part handle = parts.get("handle_type");
        if (file == null || file.fileName == null) {
            Http.json(ex, refusal(2, "part 'file' is missing"));
            return;
        }
        if (handle == null || handle.text().trim().isEmpty()) {
            Http.json(ex, refusal(3, "part 'handle_type' is missing"));
            return;
        }
        JsonObject option = new JsonObject();
        Http.Part opt = parts.get("option");
        if (opt != null && !opt.text().trim().isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(opt.text());
                if (e.isJsonObject()) option = e.getAsJsonObject();
            } catch (RuntimeException e) {
                Http.json(ex, refusal(4, "option is not JSON: " + e.getMessage()));
                return;
            }
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        Path jobDir = Files.createDirectories(dir.resolve(key));
        String inputName = new File(file.fileName).getName();
        Path input = jobDir.resolve("in-" + safe(inputName));
        Files.write(input, file.data);
        Job job = new Job(key, handle.text().trim(), option, input, inputName);
        jobs.put(key, job);
        job.future = worker.submit(() -> run(job));
        JsonObject data = new JsonObject();
        data.addProperty("file_key", key);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("message", "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void pollings(HttpExchange ex) throws Exception {
        if (!authorized(ex)) {
            Http.json(ex, refusal(401, "Authorization is not a token issued by /auth/login"));
            return;
        }
        Map<String, String> q = Http.query(ex);
        Job job = jobs.get(q.getOrDefault("file_key", ""));
        JsonObject out;
        JsonObject entry = new JsonObject();
        if (job == null) {
            out = refusal(5, "unknown file_key");
            entry.addProperty("state", FAILED);
        } else {
            // The app polls again at once while the state is 1/4, so hold the answer a little
            // while the conversion is still running.
            Future<?> f = job.future;
            if (f != null && !f.isDone()) {
                try {
                    f.get(300, TimeUnit.MILLISECONDS);
                } catch (java.util.concurrent.TimeoutException ignored) {
                    // still working
                }
            }
            out = refusal(0, job.message);
            entry.addProperty("state", job.state);
            entry.addProperty("file_key", job.key);
            entry.addProperty("handle_type", job.handleType);
        }
        JsonArray data = new JsonArray();
        data.add(entry);
        out.add("data", data);
        Http.json(ex, out);
    }

    /** The app only logs this address; it answers where the result can be fetched. */
    private void download(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        Job job = finished(q.get("file_key"));
        if (job == null) {
            Http.json(ex, refusal(6, "no finished conversion for this file_key"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", fileUrl(job));
        data.addProperty("name", job.output.getFileName().toString());
        JsonObject out = refusal(0, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void files(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().substring("/files/".length()).split("/", 2);
        Job job = finished(seg[0]);
        if (job == null || seg.length < 2 || !seg[1].equals(job.output.getFileName().toString())) {
            Http.send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Http.send(ex, 200, mime(seg[1]), Files.readAllBytes(job.output));
    }

    // ---------------------------------------------------------------- conversions

    private void run(Job job) {
        job.state = WORKING;
        job.message = "转换中";
        try {
            String stem = stem(job.inputName);
            Path out;
            switch (job.handleType) {
                case "pdf2txt":
                    out = pdfToText(job, stem);
                    break;
                case "pdf2ppt":
                    out = pdfToSlides(job, stem);
                    break;
                case "ppt2pdf":
                    out = slidesToPdf(job, stem);
                    break;
                case "pdf2excel":
                    out = pdfToWorkbook(job, stem);
                    break;
                case "imgcompress":
                    out = compressImage(job, stem);
                    break;
                case "jpg2pdf":
                    out = imagesToPdf(job, stem);
                    break;
                case "img2jpg":
                case "img2png":
                case "img2bmp":
                case "img2icon":
                    out = convertImage(job, stem, job.handleType.substring(4));
                    break;
                default:
                    throw new IllegalArgumentException("handle_type '" + job.handleType + "' is not converted by this server");
            }
            job.output = out;
            job.message = "转换完成";
            job.state = DONE;
        } catch (Throwable t) {
            job.message = "转换失败: " + t;
            job.state = FAILED;
        }
    }

    private Path out(Job job, String stem, String ext) {
        return job.input.getParent().resolve(stem + "." + ext);
    }

    private Path pdfToText(Job job, String stem) throws IOException {
        try (PDDocument doc = Loader.loadPDF(job.input.toFile())) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setSortByPosition(true);
            Path out = out(job, stem, "txt");
            Files.write(out, stripper.getText(doc).getBytes(StandardCharsets.UTF_8));
            return out;
        }
    }

    /** Each PDF page becomes one slide showing that page rendered as a picture. */
    private Path pdfToSlides(Job job, String stem) throws IOException {
        boolean ppt = "ppt".equalsIgnoreCase(optString(job, "data_format"));
        try (PDDocument doc = Loader.loadPDF(job.input.toFile());
             SlideShow<?, ?> show = ppt ? new HSLFSlideShow() : new XMLSlideShow()) {
            if (doc.getNumberOfPages() == 0) throw new IOException("PDF has no pages");
            PDRectangle first = doc.getPage(0).getMediaBox();
            show.setPageSize(new Dimension(Math.round(first.getWidth()), Math.round(first.getHeight())));
            PDFRenderer renderer = new PDFRenderer(doc);
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                BufferedImage page = renderer.renderImageWithDPI(i, 150, ImageType.RGB);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(page, "png", png);
                PictureData pic = show.addPicture(png.toByteArray(), PictureData.PictureType.PNG);
                Slide<?, ?> slide = show.createSlide();
                PictureShape<?, ?> shape = slide.createPicture(pic);
                shape.setAnchor(new Rectangle2D.Double(0, 0, show.getPageSize().getWidth(), show.getPageSize().getHeight()));
            }
            Path out = out(job, stem, ppt ? "ppt" : "pptx");
            try (OutputStream os = new FileOutputStream(out.toFile())) {
                show.write(os);
            }
            return out;
        }
    }

    /** Each slide (PPTX or PPT) is drawn and placed on its own PDF page of the slide's size. */
    private Path slidesToPdf(Job job, String stem) throws IOException {
        try (SlideShow<?, ?> show = SlideShowFactory.create(job.input.toFile(), null, true);
             PDDocument doc = new PDDocument()) {
            Dimension size = show.getPageSize();
            double scale = 2.0;
            for (Slide<?, ?> slide : show.getSlides()) {
                BufferedImage img = new BufferedImage((int) Math.ceil(size.width * scale), (int) Math.ceil(size.height * scale), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                g.setPaint(Color.WHITE);
                g.fillRect(0, 0, img.getWidth(), img.getHeight());
                g.scale(scale, scale);
                slide.draw(g);
                g.dispose();
                PDPage page = new PDPage(new PDRectangle(size.width, size.height));
                doc.addPage(page);
                PDImageXObject x = LosslessFactory.createFromImage(doc, img);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(x, 0, 0, size.width, size.height);
                }
            }
            if (doc.getNumberOfPages() == 0) throw new IOException("presentation has no slides");
            Path out = out(job, stem, "pdf");
            doc.save(out.toFile());
            return out;
        }
    }

    /** One sheet per PDF page, one row per text line; columns split at tabs or runs of 2+ spaces. */
    private Path pdfToWorkbook(Job job, String stem) throws IOException {
        boolean xls = "xls".equalsIgnoreCase(optString(job, "data_format"));
        try (PDDocument doc = Loader.loadPDF(job.input.toFile());
             Workbook wb = xls ? new HSSFWorkbook() : new XSSFWorkbook()) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setSortByPosition(true);
            for (int p = 1; p <= doc.getNumberOfPages(); p++) {
                stripper.setStartPage(p);
                stripper.setEndPage(p);
                Sheet sheet = wb.createSheet("Page " + p);
                int r = 0;
                for (String line : stripper.getText(doc).split("\\r?\\n")) {
                    if (line.trim().isEmpty()) continue;
                    Row row = sheet.createRow(r++);
                    String[] cells = line.trim().split("\\t+| {2,}");
                    for (int c = 0; c < cells.length; c++) {
                        String v = cells[c].trim();
                        if (v.matches("-?\\d{1,15}(\\.\\d+)?")) row.createCell(c).setCellValue(Double.parseDouble(v));
                        else row.createCell(c).setCellValue(v);
                    }
                }
            }
            if (wb.getNumberOfSheets() == 0) wb.createSheet("Page 1");
            Path out = out(job, stem, xls ? "xls" : "xlsx");
            try (OutputStream os = new FileOutputStream(out.toFile())) {
                wb.write(os);
            }
            return out;
        }
    }

    /** JPEG re-encoding at option.data_quality (0-100). */
    private Path compressImage(Job job, String stem) throws IOException {
        BufferedImage img = flatten(readFirst(job.input));
        String q = optString(job, "data_quality");
        float quality = q == null || q.isEmpty() ? 0.75f : Float.parseFloat(q) / 100f;
        if (quality < 0f || quality > 1f) throw new IllegalArgumentException("data_quality must be 0-100");
        Path out = out(job, stem, "jpg");
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out.toFile())) {
            writer.setOutput(ios);
            ImageWriteParam p = writer.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            p.setCompressionQuality(quality);
            writer.write(null, new IIOImage(img, null, null), p);
        } finally {
            writer.dispose();
        }
        return out;
    }

    /** One A4 page (portrait or landscape to match the image) per image frame, image centred and fitted. */
    private Path imagesToPdf(Job job, String stem) throws IOException {
        List<BufferedImage> frames = readAll(job.input);
        try (PDDocument doc = new PDDocument()) {
            for (BufferedImage frame : frames) {
                BufferedImage img = flatten(frame);
                PDRectangle a4 = img.getWidth() > img.getHeight()
                        ? new PDRectangle(PDRectangle.A4.getHeight(), PDRectangle.A4.getWidth()) : PDRectangle.A4;
                PDPage page = new PDPage(a4);
                doc.addPage(page);
                float margin = 18f;
                float s = Math.min((a4.getWidth() - 2 * margin) / img.getWidth(), (a4.getHeight() - 2 * margin) / img.getHeight());
                float w = img.getWidth() * s, h = img.getHeight() * s;
                PDImageXObject x = JPEGFactory.createFromImage(doc, img, 0.9f);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(x, (a4.getWidth() - w) / 2, (a4.getHeight() - h) / 2, w, h);
                }
            }
            Path out = out(job, stem, "pdf");
            doc.save(out.toFile());
            return out;
        }
    }

    /** Format change: jpg / png / bmp via ImageIO, icon as an ICO container holding a PNG. */
    private Path convertImage(Job job, String stem, String format) throws IOException {
        BufferedImage img = readFirst(job.input);
        Path out;
        switch (format) {
            case "png":
                out = out(job, stem, "png");
                write(img, "png", out);
                break;
            case "jpg":
                out = out(job, stem, "jpg");
                write(flatten(img), "jpeg", out);
                break;
            case "bmp":
                out = out(job, stem, "bmp");
                write(flatten(img), "bmp", out);
                break;
            case "icon":
                out = out(job, stem, "ico");
                Files.write(out, ico(img));
                break;
            default:
                throw new IllegalArgumentException("unknown image format " + format);
        }
        return out;
    }

    /** An ICO file with one PNG-compressed entry, scaled to fit 256x256. */
    static byte[] ico(BufferedImage src) throws IOException {
        int max = Math.max(src.getWidth(), src.getHeight());
        double s = max > 256 ? 256.0 / max : 1.0;
        int w = Math.max(1, (int) Math.round(src.getWidth() * s)), h = Math.max(1, (int) Math.round(src.getHeight() * s));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        byte[] payload = png.toByteArray();
        ByteBuffer b = ByteBuffer.allocate(6 + 16 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 0).putShort((short) 1).putShort((short) 1);          // ICONDIR: reserved, type icon, 1 image
        b.put((byte) (w >= 256 ? 0 : w)).put((byte) (h >= 256 ? 0 : h));      // ICONDIRENTRY: width, height (0 = 256)
        b.put((byte) 0).put((byte) 0);                                          // palette size, reserved
        b.putShort((short) 1).putShort((short) 32);                             // colour planes, bits per pixel
        b.putInt(payload.length).putInt(6 + 16);                                // data size, data offset
        b.put(payload);
        return b.array();
    }

    // ---------------------------------------------------------------- helpers

    private static void write(BufferedImage img, String format, Path out) throws IOException {
        if (!ImageIO.write(img, format, out.toFile())) throw new IOException("no ImageIO writer for " + format);
    }

    private static BufferedImage readFirst(Path p) throws IOException {
        BufferedImage img = ImageIO.read(p.toFile());
        if (img == null) throw new IOException("not an image ImageIO can read: " + p.getFileName());
        return img;
    }

    private static List<BufferedImage> readAll(Path p) throws IOException {
        List<BufferedImage> frames = new ArrayList<>();
        try (ImageInputStream in = ImageIO.createImageInputStream(p.toFile())) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers == null || !readers.hasNext()) throw new IOException("not an image ImageIO can read: " + p.getFileName());
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                int n = reader.getNumImages(true);
                for (int i = 0; i < n; i++) frames.add(reader.read(i));
            } finally {
                reader.dispose();
            }
        }
        if (frames.isEmpty()) throw new IOException("image has no frames");
        return frames;
    }

    /** Drops alpha by painting onto white (JPEG and BMP carry no alpha). */
    private static BufferedImage flatten(BufferedImage src) {
        BufferedImage rgb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, rgb.getWidth(), rgb.getHeight());
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return rgb;
    }

    private static String optString(Job job, String name) {
        JsonElement e = job.option.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** File name without extension, with dots replaced (the app cuts the result name at its first dot). */
    private static String stem(String name) {
        int dot = name.lastIndexOf('.');
        String s = dot > 0 ? name.substring(0, dot) : name;
        s = safe(s).replace('.', '_');
        return s.isEmpty() ? "file" : s;
    }

    private static String safe(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".pptx")) return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        if (n.endsWith(".ppt")) return "application/vnd.ms-powerpoint";
        if (n.endsWith(".xlsx")) return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        if (n.endsWith(".xls")) return "application/vnd.ms-excel";
        if (n.endsWith(".jpg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".bmp")) return "image/bmp";
        if (n.endsWith(".ico")) return "image/x-icon";
        return "application/octet-stream";
    }
}
