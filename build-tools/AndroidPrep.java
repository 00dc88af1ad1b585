// Build step run by exec-maven-plugin (JDK only): copies the compiled sources, unpacks the AARs onto the
// class path, compiles the resources with Debian's aapt and writes the library R classes and Robolectric's
// test_config.properties. Argument: the Maven build directory.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each step of main runs in a fixed order. The static fields are shared by the helpers, so target
 * must be set before any helper is called.
 */
public class AndroidPrep {
    /**
     * This one framework package is used in two places: aapt reads it as its -I include, and
     * rewriteRes reads it for the attribute names the framework defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path target;
    /**
     * Filled on the first rewriteRes call and reused for every later library; an empty set is what
     * triggers the aapt dump.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Made absolute because this path is written into test_config.properties and given to
        // aapt. A missing argument throws ArrayIndexOutOfBoundsException.
        target = Paths.get(args[0]).toAbsolutePath();
        copySources();
        List<Path> libRes = new ArrayList<>();
        // Keyed by manifest package in a TreeMap. Libraries that share a package merge their R.txt
        // files into one R class, and the packages are written in a stable order.
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting keeps the -S order given to aapt and the R.txt order the same from run to
            // run.
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                Path dir = unpack(aar);
                Path res = dir.resolve("res");
                // A res directory is rewritten and given to aapt only when it has at least one
                // entry. The rewritten copy goes to target/aar-res/<unpacked folder name>.
                if (Files.isDirectory(res)) try (Stream<Path> r = Files.list(res)) { if (r.findAny().isPresent()) libRes.add(rewriteRes(res, target.resolve("aar-res").resolve(dir.getFileName()))); }
                Path rtxt = dir.resolve("R.txt");
                // An absent or empty R.txt adds no library R class.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0)
                    libSymbols.computeIfAbsent(manifestPackage(dir.resolve("AndroidManifest.xml")), k -> new ArrayList<>()).add(rtxt);
            }
        }
        // resources only (target/res-aars): the library's classes stay off the class path
        if (Files.isDirectory(target.resolve("res-aars"))) try (Stream<Path> s = Files.list(target.resolve("res-aars"))) {
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                // Uses the same folder naming as unpack, but there is no existence check here. The
                // res/ entries are extracted again on every run, replacing the old files, and no
                // jar reaches target/classes.
                Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
                unzip(Files.newInputStream(aar), dir, n -> n.startsWith("res/"));
                // These libraries add no R.txt, so they get no R class of their own.
                libRes.add(rewriteRes(dir.resolve("res"), target.resolve("aar-res").resolve(dir.getFileName())));
            }
        }
        // gen receives the R.java that aapt writes (-J) and the library R classes. symbols
        // receives the app's R.txt.
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m makes aapt create the package folders under gen. --custom-package sets the package of
        // the generated R. --auto-add-overlay lets the library folders add new resources. -F
        // writes the compiled resource package that the test config points to.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "--custom-package", "gr.zallatro.trainingpro", "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
            "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // Each rewritten library folder follows the app's own res as another -S.
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R class or properties file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must run after aapt, because it reads the R.txt that aapt has just written under
        // r-symbols.
        writeLibraryRs(libSymbols, symbols.resolve("R.txt"), gen);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The assets path is written even when src/main/assets does not exist.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\nandroid_merged_manifest="
            + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\nandroid_merged_assets=" + Paths.get("src/main/assets").toAbsolutePath()
            + "\nandroid_custom_package=gr.zallatro.trainingpro\n");
        Path keystore = target.resolve("localhost.p12");
        // The key pair is made only once. An existing file is kept, and deleting it makes the next
        // run generate a new one.
        if (!Files.exists(keystore)) {
            // keytool is taken from the running JDK's java.home. The certificate is self-signed
            // for localhost and carries a DNS SAN entry for it.
            Process k = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias", "localhost",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "san=dns:localhost",
                "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
            if (k.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
    }

    /** Copies src/main/java less the files listed in not-compiled.txt, so that both compilers read one list. */
    static void copySources() throws IOException {
        // Only the first tab-separated field of each line is used. Blank lines and lines starting
        // with # are skipped. For example, "a/B.java<TAB>note" excludes a/B.java, relative to each
        // source root. A missing list file throws.
        Set<String> out = Files.readAllLines(Paths.get(System.getenv().getOrDefault("NOT_COMPILED", "not-compiled.txt"))).stream().map(l -> l.split("\t")[0].trim())
            .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
        Path dst = target.resolve("generated-sources/app");
        // Cleared first so that files removed from a root, or newly listed, do not remain.
        // Files.copy without REPLACE_EXISTING also fails on an existing file.
        deleteTree(dst);
        // EXTRA_SRC: a folder of sources compiled too, for trying stand-ins before they move to stubs/lib
        for (String root : (System.getenv().getOrDefault("EXTRA_SRC", "") + ":src/main/java").split(":")) if (!root.isEmpty()) copyTree(Paths.get(root), dst, out);
    }

    /**
     * Entries are matched against rel, the relative path in the platform's separator form.
     * EXTRA_SRC is copied before src/main/java, so a file that exists in both roots makes
     * Files.copy throw FileAlreadyExistsException.
     */
    static void copyTree(Path src, Path dst, Set<String> out) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                if (out.contains(rel)) continue;
                Path to = dst.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts "d/x" before "d", so each directory is already empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Unzips an AAR once and puts its classes.jar and libs/*.jar on the class paths (target/classes). */
    static Path unpack(Path aar) throws IOException {
        // For example, lib-1.0.aar unpacks to target/aar/lib-1.0.
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
        // An existing folder counts as already unpacked, so its jars are not extracted into
        // target/classes again.
        if (Files.exists(dir)) return dir;
        unzip(Files.newInputStream(aar), dir, n -> true);
        // classes.jar plus every entry under libs/. The exists check below skips a missing
        // classes.jar.
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
        for (Path jar : jars)
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), target.resolve("classes"), n -> n.endsWith(".class") && !n.startsWith("META-INF") || n.endsWith(".kotlin_module"));
        return dir;
    }

    interface NameFilter { boolean test(String name); }

    /**
     * Writes each accepted non-directory entry to dir plus its entry name, replacing any existing
     * file, and closes the stream when done.
     */
    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.test(e.getName())) continue;
                Path to = dir.resolve(e.getName());
                // Parent folders are created for each entry, because an archive need not list its
                // directories.
                Files.createDirectories(to.getParent());
                Files.copy(zip, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Returns the first package="..." value in the text, or an empty string, which makes
        // writeLibraryRs skip that group.
        return m.find() ? m.group(1) : "";
    }

    /** Rewrites a library's resources into what aapt v1 accepts against the API 29 framework. */
    static Path rewriteRes(Path res, Path to) throws IOException {
        if (frameworkAttrs.isEmpty()) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            // Each match of "spec resource 0x… android:attr/<name>" in aapt's dump contributes one
            // name.
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) frameworkAttrs.add(m.group(1));
        }
        // Cleared so that files from an earlier run do not remain; the plain Files.copy below also
        // needs the target to be absent.
        deleteTree(to);
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // The first pass collects <macro> definitions from every values* folder, so a file can use
        // a macro defined in another file. A later definition of the same name replaces an earlier
        // one.
        for (Path f : files)
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        Pattern qualified = Pattern.compile("-v(\\d+)$");
        Pattern androidAttr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern androidItem = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>|<attr name=\"android:(\\w+)\"[^>]*/>");
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            Matcher q = qualified.matcher(dirName);
            // A trailing -vN qualifier above 29 drops the whole folder: values-v31 is skipped,
            // values-v21 is copied.
            if (q.find() && Integer.parseInt(q.group(1)) > 29) continue;
            Path out = to.resolve(res.relativize(f));
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String x = Files.readString(f);
            // @macro/name is replaced only where it ends an attribute value (a quote follows) or
            // is the whole element text. The definitions themselves are then removed.
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            x = macro.matcher(x).replaceAll("");
            StringBuffer sb = new StringBuffer();
            // In values folders, <item name="android:x"> and <attr name="android:x"/> are dropped
            // when x is not a framework attribute. In other folders, android:x="…" attributes are
            // dropped together with their leading whitespace. Names that are kept are re-inserted
            // through quoteReplacement.
            Matcher m = (dirName.startsWith("values") ? androidItem : androidAttr).matcher(x);
            while (m.find()) {
                // Group 2 is set only by the <attr> alternative of androidItem.
                String name = m.group(1) != null ? m.group(1) : m.group(2);
                m.appendReplacement(sb, frameworkAttrs.contains(name) ? Matcher.quoteReplacement(m.group()) : "");
            }
            x = m.appendTail(sb).toString();
            if (dirName.startsWith("values")) {
                // <id> elements become id items, and format is stripped from android: attr
                // references in either attribute order. A percent dimen becomes a fraction: <dimen
                // name="w">50%</dimen> → <item type="dimen" format="fraction" name="w">50%</item>.
                x = x.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("<id name=\"(\\w+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1")
                     .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                     .replaceAll("<dimen name=\"(\\w+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Turns @id/ references into @+id/, so that aapt creates an id nothing else
                // declares.
                x = x.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, x);
        }
        return to;
    }

    /** Writes each library package's R class from its R.txt, with the values of the app's R.txt. */
    static void writeLibraryRs(Map<String, List<Path>> libSymbols, Path appSymbols, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            // R.txt lines read "type kind name value". The split limit of 4 keeps an array value
            // such as "{ 0x1, 0x2 }" in one token, and the whole line is stored under "kind name".
            String[] t = line.split(" ", 4);
            if (t.length == 4) values.put(t[1] + " " + t[2], line);
        }
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            // The app's own package is skipped because aapt has already written its R.
            if (e.getKey().isEmpty() || e.getKey().equals("gr.zallatro.trainingpro")) continue;
            Map<String, Set<String>> types = new TreeMap<>();
            for (Path rtxt : e.getValue())
                for (String line : Files.readAllLines(rtxt)) {
                    String[] t = line.split(" ", 4);
                    // Each library symbol takes the app's line for the same kind and name, so the
                    // library R carries the app's final values.
                    String app = t.length == 4 ? values.get(t[1] + " " + t[2]) : null;
                    // an android: attribute dropped for API 29 reads its app-namespace twin (e.g. lStar)
                    if (app == null && t.length == 4 && t[2].contains("_android_")) {
                        String twin = values.get(t[1] + " " + t[2].replace("_android_", "_"));
                        // Example: Foo_android_lStar is missing, so Foo_lStar is looked up. The
                        // found line "int styleable Foo_lStar 3" is renamed to "…
                        // Foo_android_lStar 3".
                        if (twin != null) app = twin.replace("_" + t[2].split("_android_")[1] + " ", "_android_" + t[2].split("_android_")[1] + " ");
                    }
                    if (app == null) continue;
                    String[] a = app.split(" ", 4);
                    // TreeMap by kind and TreeSet of lines keep the output sorted and merge
                    // duplicates from libraries that share a package. Braces are tightened: "{
                    // 0x1, 0x2 }" becomes "{0x1, 0x2}".
                    types.computeIfAbsent(a[1], k -> new TreeSet<>()).add("public static " + a[0] + " " + a[2] + " = " + a[3].replace("{ ", "{").replace(" }", "}") + ";");
                }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : types.entrySet())
                sb.append("public static final class ").append(t.getKey()).append(" {\n").append(String.join("\n", t.getValue())).append("\n}\n");
            // The package a.b is written to gen/a/b/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }
}
