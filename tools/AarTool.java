// Build helper, run by exec-maven-plugin with the JDK's source launcher (java AarTool.java ...).
// Maven puts no AAR on a class path and Debian's aapt is the only resource compiler here, so this:
//  1. unpacks every resolved AAR (target/aars.txt) and explodes its classes.jar and libs/*.jar into target/classes;
//  2. runs aapt over src/main/res and the AARs' res, giving the resource APK and R for the app's packages;
//  3. writes one small R per library package, with only that AAR's symbols and the app's ids;
//  4. writes com/android/tools/test_config.properties, which Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * args[0] is the build output directory holding aars.txt, args[1] the module directory with
     * AndroidManifest.xml and res, and args[2] the framework package that aapt links against.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), main = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path classes = target.resolve("classes"), aarDir = target.resolve("aars"), gen = target.resolve("res-gen");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libs = new TreeMap<>(); // package -> R.txt
        // Paths are joined by the platform path separator; trim drops a trailing newline, and an
        // empty file gives one blank entry.
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (aar.isBlank()) continue;
            Path aarPath = Paths.get(aar);
            Path dir = aarDir.resolve(aarPath.getFileName().toString().replaceAll("\\.aar$", ""));
            // The .done marker is written only after unzip and fixRes finish, so an interrupted
            // unpack is redone on the next run while finished ones are reused.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aarPath, dir);
                fixRes(dir.resolve("res"));
                Files.writeString(dir.resolve(".done"), "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars are exploded on every run, replacing existing files, so a class found in two
            // jars keeps the copy from the later one.
            for (Path jar : jars) unzip(jar, classes);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(dir.resolve("R.txt")) && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // The first package="..." in the manifest is taken; when two AARs declare the same
                // package, the first one's R.txt is kept.
                if (m.find()) libs.merge(m.group(1), dir.resolve("R.txt"), (a, b) -> a);
            }
        }
        Path rOut = gen.resolve("r");
        // Clearing it first leaves no R behind for a package that is no longer among the AARs.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // The first -S, the app's res, wins over the AARs' res for the same resource;
        // --custom-package and --extra-packages make aapt write the same R for the app's three
        // packages, and --output-text-symbols leaves gen/R.txt for writeLibraryRs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", main.resolve("AndroidManifest.xml").toString(), "-I", frameworkRes, "-J", rOut.toString(),
            "-F", gen.resolve("resources.ap_").toString(), "--custom-package", "com.github.tornelia",
            "--extra-packages", "com.github.tornelia.core:com.github.tornelia.admob",
            "--output-text-symbols", gen.toString(), "-S", main.resolve("res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt stops the run before any library R or the test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryRs(gen.resolve("R.txt"), libs, rOut);
        Path config = gen.resolve("config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
            + "android_resource_apk=" + gen.resolve("resources.ap_").toAbsolutePath() + "\n"
            + "android_custom_package=com.github.tornelia\n");
    }

    /** One R per library package: only the AAR's own symbols, with the app's ids. */
    static void writeLibraryRs(Path appRTxt, Map<String, Path> libs, Path out) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            String[] f = line.split(" ", 4);
            // A line such as "int string app_name 0x7f0e0001" is keyed as "string app_name" to
            // "int 0x7f0e0001"; the limit of 4 keeps a styleable array such as "{ 0x7f030001,
            // 0x7f030002 }" whole in the last field.
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Set<String> app = Set.of("com.github.tornelia", "com.github.tornelia.core", "com.github.tornelia.admob");
        for (Map.Entry<String, Path> e : libs.entrySet()) {
            // aapt already wrote R for the app's packages into the same output, so they are
            // skipped here.
            if (app.contains(e.getKey())) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Values in the AAR's R.txt are not used: a symbol takes the id aapt gave it in
                // the merged table, and a symbol missing there is left out.
                String v = ids.get(f[1] + " " + f[2]);
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // e.g. "int[]" with "{ 0x7f030001 }" gives the initializer "new int[] { 0x7f030001
                // }".
                String value = tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1];
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(tv[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
            src.append("}\n");
            Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }

    /** aapt v1 rejects some newer syntax in AAR resources: rewrite it in the unpacked copy. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(f), o = t;
                t = t.replaceAll("<id name=", "<item type=\"id\" name=");
                // A format on an <attr> naming an android: attribute is dropped, after or before
                // the name, e.g. <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                // In layout, layout-land and the like, every @id/ reference becomes @+id/, which
                // declares the id when no resource does.
                if (f.getParent().getFileName().toString().startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Otherwise each jar's MANIFEST.MF and module-info.class would overwrite the
                // previous one in the shared classes directory.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF") || e.getName().endsWith("module-info.class")) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target, such as ../x, is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists a/b before a, so contents are deleted before the directory
            // holding them.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
