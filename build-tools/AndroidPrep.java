/*
 * main drives everything in one pass: it reads the AAR lists through list, extracts each archive
 * with deleteTree and unzip, patches its res with fixRes, then hands every main res directory to a
 * single aapt run and turns aapt's symbol table into library R classes through writeR. The static
 * fields base, target and aarDir are set at the top of main and read by list and appPackage, so
 * those helpers work only after main has set them. A stamp of both AAR lists lets a repeat run
 * with the same lists skip extraction and resource rewriting, while aapt and R generation still
 * run every time.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android half of the Maven build, run by antrun at generate-sources with the JDK's source launcher:
 * java build-tools/AndroidPrep.java BASEDIR FRAMEWORK_RES_APK
 *
 * 1. unzips each AAR of target/aar-main.txt (target/aar-test.txt) into target/aar, and its classes.jar and
 *    libs/*.jar into target/classes (target/test-classes);
 * 2. rewrites the AARs' res/ where Debian's aapt (v1, framework API 29) cannot read what aapt2 accepts;
 * 3. runs aapt over src/main/res and the AARs' res/: the app's R, the symbol table and target/resources.ap_;
 * 4. writes each library's R from its R.txt with the ids of the symbol table;
 * 5. writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidPrep {
    static Path base, target, aarDir;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path framework = Paths.get(args[1]);
        target = base.resolve("target");
        aarDir = target.resolve("aar");
        List<Path> main = list("aar-main.txt"), test = list("aar-test.txt");
        // The stamp is the two lists' toString, so adding, removing or reordering an AAR changes
        // it; extraction reruns when the stamp differs or target/classes is missing.
        String stamp = main + "|" + test;
        Path stampFile = aarDir.resolve("stamp");
        boolean fresh = !(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.isDirectory(target.resolve("classes")));
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> rTxtByPackage = new LinkedHashMap<>();
        int i = 0;
        for (Path aar : concat(main, test)) {
            boolean isTest = i >= main.size();
            // The running index is shared across both lists and keeps directories apart when two
            // AARs have the same file name: the sixth AAR, foo.aar, becomes 005-foo.
            String name = String.format("%03d-%s", i++, aar.getFileName().toString().replace(".aar", ""));
            Path dir = aarDir.resolve(name);
            if (fresh) {
                // Clears what an earlier extraction left, so files dropped from a changed AAR do
                // not linger.
                deleteTree(dir);
                unzip(aar, dir);
                Path classes = target.resolve(isTest ? "test-classes" : "classes");
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> jars = Files.list(dir.resolve("libs"))) {
                        for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(jar, classes);
                    }
                if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
            }
            // Test AARs contribute only classes; their res and R.txt take no part in aapt or R
            // generation.
            if (isTest) continue;
            Path res = dir.resolve("res");
            // A res tree with no files, for example one left with only empty folders after fixRes
            // deleted its -v30+ directories, is not passed to aapt.
            if (Files.isDirectory(res) && !isEmpty(res)) resDirs.add(res);
            Path manifest = dir.resolve("AndroidManifest.xml"), rTxt = dir.resolve("R.txt");
            // The library's package comes from its manifest, and AARs that share a package have
            // their R.txt files merged into one R class; a missing or empty R.txt means no R for
            // that AAR.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rTxt);
            }
        }
        // Declares the android_lStar attr that fixRes renames android:lStar to, giving it a
        // format, and is added as one more res directory for aapt.
        Path compat = aarDir.resolve("zz-compat/res/values");
        Files.createDirectories(compat);
        Files.writeString(compat.resolve("compat.xml"),
                "<resources><attr name=\"android_lStar\" format=\"float\"/></resources>\n");
        resDirs.add(compat.getParent());
        // Written only after every AAR has been extracted, so a run that throws during extraction
        // does not record the new lists and the next run extracts again.
        Files.writeString(stampFile, stamp);

        Path genR = target.resolve("generated-sources/r"), symbols = aarDir.resolve("symbols");
        // Cleared on each run so that R classes of libraries no longer listed do not survive.
        deleteTree(genR);
        Files.createDirectories(genR);
        Files.createDirectories(symbols);
        // -m creates package directories under -J, and --auto-add-overlay lets the AAR res
        // directories add resources that the app's own res does not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-J", genR.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build with exit status 1 and prints the full command so it can
        // be rerun by hand.
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
        String appPackage = appPackage();
        Map<String, String> table = new HashMap<>();
        // Each symbol line holds type, resource type, name and value; splitting into at most four
        // parts keeps an int[] value such as { 0x7f040001, 0x7f040002 } whole, and int drawable
        // ic_x 0x7f080001 is stored under the key drawable ic_x.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) table.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            // aapt has already written the app's R under genR, and writeR would write to the same
            // package path and overwrite it.
            if (e.getKey().equals(appPackage)) continue;
            Set<String> lines = new LinkedHashSet<>();
            for (Path rTxt : e.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] f = line.split(" ", 4);
                    // Each library entry takes the whole line, final id included, from the merged
                    // table; entries the table lacks are dropped, and the set removes duplicates
                    // across merged R.txt files.
                    if (f.length == 4 && table.containsKey(f[1] + " " + f[2])) lines.add(table.get(f[1] + " " + f[2]));
                }
            }
            writeR(genR, e.getKey(), lines);
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are absolute because base was made absolute, so the properties hold whatever
        // directory the tests run from.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static String appPackage() throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        // If the manifest has no package attribute, find returns false and group throws
        // IllegalStateException, which ends the build.
        m.find();
        return m.group(1);
    }

    static void writeR(Path genR, String pkg, Set<String> lines) throws IOException {
        // The TreeMap orders the nested classes by resource type, and the LinkedHashSet keeps line
        // order, so the same input always gives the same file.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            // An int[] value loses its outer braces and spaces and is rebraced: { 0x1, 0x2 } stays
            // { 0x1, 0x2 }, and an empty { } becomes {  }, which is still a valid initializer.
            String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : f[3];
            byType.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        out.append("}\n");
        // Places R.java at the package's source path, so package a.b goes to a/b/R.java.
        Path file = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }

    /** The rewrites that aapt v1 needs on resources written for aapt2. */
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                // Qualifier directories above API 29 are removed because aapt is built against
                // framework 29: values-v31 is deleted, drawable-v24 is kept, and a name without -v
                // followed by digits is left alone.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
            }
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every file before any is rewritten, so a reference is replaced
        // whatever order the walk yields.
        for (Path x : xmls) {
            Matcher m = macro.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String text = Files.readString(x), was = text;
            // Only values* folders hold declarations: for example <dimen name="a">50%</dimen>
            // becomes a fraction item, <id name="x"/> becomes an id item, format is dropped from
            // redeclared android: attrs and macro definitions are removed.
            if (x.getParent().getFileName().toString().startsWith("values")) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                        .replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                        .replace("<attr name=\"android:lStar\"", "<attr name=\"android_lStar\"");
            } else {
                // In layouts and other non-values files, @id/ becomes @+id/, so an id that is
                // referenced but never declared is created where it is used.
                text = text.replace("=\"@id/", "=\"@+id/");
            }
            // Any android:lStar attribute still left, for example on a color selector item, is
            // removed from every file.
            if (text.contains("android:lStar")) text = text.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
            // A macro reference is replaced only when it fills a whole attribute value or element
            // text, so >@macro/m< becomes >value<.
            for (Map.Entry<String, String> e : macros.entrySet())
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // Unchanged files are left untouched on disk.
            if (!text.equals(was)) Files.writeString(x, text);
        }
    }

    static List<Path> list(String file) throws IOException {
        Path f = target.resolve(file);
        if (!Files.exists(f)) return List.of();
        String text = Files.readString(f).trim();
        if (text.isEmpty()) return List.of();
        // The file is split on the platform path separator (':' on Unix), as a classpath is; a
        // missing or blank file yields no AARs.
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // True when no regular file exists at any depth, even if subdirectories do.
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because parents are created for each file;
                // module-info.class and jar signature files are kept out of the merged tree.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = to.resolve(n).normalize();
                // An entry whose normalized path leaves the target, such as ../x, is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a later jar overwrite a same-named entry from an earlier
                // one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path ahead of its parent (a/b/c sorts before a/b), so every
            // directory is already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
