/*
 * Drives two aapt runs so that resources compiled from the app and its AARs end up with the ids of
 * the committed R classes. main sets the shared static base and target first, then unpacks AARs
 * (unpackAar, unzip, fixAarRes), declares ids (writeIds), runs aapt once to learn the defined
 * names, writes pins from them (writePins, readR) and runs aapt again. It finally rewrites the APK
 * and the generated R sources with swap. The swap must run after the second aapt run and on both
 * outputs, or the APK and the R literals would disagree about which type is anim and which is
 * attr.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step run by Maven (generate-sources): unpacks the AAR dependencies, compiles the resources with
 * Debian's aapt (app res first, then each AAR's res), pins every name of the two committed R classes to its
 * committed value, and writes the resource APK and the properties that Robolectric reads.
 *
 * aapt1 insists that attr is type 0x01, while the committed R classes have anim at 0x01 and attr at 0x04:
 * the pins swap the two, and the output (resources.arsc, compiled XML, generated R literals) is swapped back.
 *
 * Usage: java tools/ResTool.java BASEDIR
 */
public class ResTool {
    static final String APP_PKG = "com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app";
    static final String ADS_PKG = "com.tm.adsmanager";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set once at the start of main; every helper resolves its paths against them, so none can run
     * before main has set them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        // Classes of the main AARs are unpacked into target/classes and those of test AARs into
        // target/test-classes.
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));

        List<Path> resDirs = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>();
        // list returns the .aar files sorted, so the order of res dirs, and with it aapt's overlay
        // order, stays the same from build to build.
        for (Path aar : list(target.resolve("aar"))) {
            Path out = unpackAar(aar, classes);
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(fixAarRes(res, target.resolve("aar-res").resolve(out.getFileName())));
            }
            Path rtxt = out.resolve("R.txt");
            // An AAR with a non-empty R.txt gets its manifest package passed as an extra package,
            // so aapt also writes an R class in that package.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                if (m.find()) extraPackages.add(m.group(1));
            }
        }
        for (Path aar : list(target.resolve("aar-test"))) unpackAar(aar, testClasses);
        // The app and ads packages are left out because their R classes are the committed ones;
        // any generated copies are deleted after the second run.
        extraPackages.remove(APP_PKG);
        extraPackages.remove(ADS_PKG);

        Path appRes = base.resolve("src/main/res");
        List<Path> all = new ArrayList<>();
        // aapt gives precedence to the first -S dir that defines a resource, so the app's res,
        // listed ahead of every AAR's, overrides them.
        all.add(appRes);
        all.addAll(resDirs);
        Path ids = writeIds(all);

        // pass 1: which names do the res dirs define?
        Path symbols = clean(target.resolve("aapt-symbols"));
        // First pass without pins: aapt picks its own ids, and only the names it writes to R.txt
        // are used.
        List<String> cmd = aapt(all, ids, null, extraPackages);
        cmd.addAll(List.of("--output-text-symbols", symbols.toString(), "-J", symbols.toString()));
        run(cmd);
        Set<String> defined = new LinkedHashSet<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ");
            // Lines look like "int drawable bg 0x7f080001"; the check on "int" drops the "int[]
            // styleable" arrays, and a kept line becomes a key such as drawable/bg.
            if (p[0].equals("int")) defined.add(p[1] + "/" + p[2]);
        }

        // pass 2: with the committed ids pinned
        Path pins = writePins(defined, all);
        Path gen = clean(target.resolve("generated-sources/r"));
        Path apk = target.resolve("resources.ap_");
        // Second pass with the pins dir ahead of all res dirs, writing the resource APK and the R
        // sources.
        cmd = aapt(all, ids, pins, extraPackages);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        run(cmd);
        // The app's generated R.java must exist and is always deleted, so the build fails if aapt
        // did not write it; the ads one may be absent.
        Files.delete(gen.resolve(APP_PKG.replace('.', '/')).resolve("R.java"));
        Path adsR = gen.resolve(ADS_PKG.replace('.', '/')).resolve("R.java");
        Files.deleteIfExists(adsR);
        // aapt laid out the APK with attr at 1 and anim at 4; this puts the committed type ids
        // back, and the R literals are swapped the same way next so both agree.
        swapApk(apk);
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Files.writeString(r, swapLiterals(Files.readString(r)));
            }
        }

        // Robolectric reads com/android/tools/test_config.properties from the test classpath to
        // find the manifest, the resource APK and the package.
        Path props = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PKG + "\n");
    }

    /**
     * Builds the command both passes share: -m creates package folders under -J and -f overwrites
     * output; the pins dir, when given, comes first and the ids dir last.
     */
    static List<String> aapt(List<Path> res, Path ids, Path pins, Set<String> extraPackages) {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        if (pins != null) cmd.addAll(List.of("-S", pins.toString()));
        for (Path r : res) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-S", ids.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Extra packages are joined with ':' and the flag is left out when there are none.
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        return cmd;
    }

    /**
     * Merges stderr into stdout and reads all of it before waitFor, so aapt cannot stall on a full
     * pipe; the output is printed only when the exit code is non-zero.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    static Path clean(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse path order puts every child before its parent, so each folder is empty
                // when it is deleted; the folder is then created again, empty.
                for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
            }
        }
        return Files.createDirectories(dir);
    }

    /** Unzips an AAR into target/aar-x/NAME and its classes.jar and libs/*.jar into classesDir. */
    static Path unpackAar(Path aar, Path classesDir) throws IOException {
        // The AAR's file name without .aar names its folder under aar-x, which is emptied first so
        // files from an earlier run do not remain.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = clean(target.resolve("aar-x").resolve(name));
        unzip(Files.newInputStream(aar), out);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        Path libs = out.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // classes.jar is unpacked first and then the libs jars; with REPLACE_EXISTING a class in a
        // later jar overwrites an earlier one of the same name.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir);
        return out;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir are skipped, and so are
                // directory entries and anything under META-INF.
                if (!p.startsWith(dir) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(p.getParent());
                Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies an AAR's res, rewritten where aapt1 refuses today's forms. */
    static Path fixAarRes(Path res, Path out) throws IOException {
        clean(out);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = out.resolve(res.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                // Only XML files in values* folders are rewritten; layouts, drawables and other
                // files are copied unchanged.
                if (p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")) {
                    String x = Files.readString(p);
                    // For example <id name="x"/> becomes <item type="id" name="x"/>.
                    x = x.replaceAll("<id name=", "<item type=\"id\" name=");
                    // attrs of the android namespace are declared, not defined: no format
                    x = x.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                    Files.writeString(dest, x);
                } else {
                    Files.copy(p, dest);
                }
            }
        }
        return out;
    }

    /** Every @+id name of every res dir, declared up front (aapt1 rejects @id/x before @+id/x in one file). */
    static Path writeIds(List<Path> resDirs) throws IOException {
        Set<String> ids = new java.util.TreeSet<>();
        // Matches only the @+id/ form; names may hold letters, digits, underscores and dots, and
        // the sorted set declares each once.
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path dir = clean(target.resolve("aapt-ids"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(Files.createDirectories(dir.resolve("values")).resolve("ids.xml"), sb + "</resources>\n");
        return dir;
    }

    /** public.xml for every name of the committed R classes that the res dirs define, attr and anim swapped. */
    static Path writePins(Set<String> defined, List<Path> resDirs) throws IOException {
        Map<String, Integer> committed = new TreeMap<>();
        readR(base.resolve("src/main/java/" + APP_PKG.replace('.', '/') + "/R.java"), committed);
        // The ads R is read after the app R, so where both hold the same type/name the ads value
        // wins.
        readR(base.resolve("src/main/java/" + ADS_PKG.replace('.', '/') + "/R.java"), committed);
        Map<String, String> styleNames = new LinkedHashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                        && f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = style.matcher(Files.readString(f));
                    while (m.find()) styleNames.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            // Names committed but defined by no res dir are not pinned.
            if (!defined.contains(e.getKey())) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = e.getKey().substring(type.length() + 1);
            if (type.equals("style")) name = styleNames.getOrDefault(name, name);
            // The pin is the committed id with types 1 and 4 swapped, e.g. a committed attr
            // 0x7f040002 is pinned as 0x7f010002.
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, swap(e.getValue())));
        }
        Path dir = clean(target.resolve("aapt-pins"));
        Files.writeString(Files.createDirectories(dir.resolve("values")).resolve("public.xml"), sb + "</resources>\n");
        return dir;
    }

    static void readR(Path r, Map<String, Integer> out) throws IOException {
        // Each "class NAME {" line sets the type for the fields below it; the outer R class and
        // styleable, which holds arrays and indexes, are skipped.
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("(?:int )?(\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            if (type != null && !type.equals("styleable") && !type.equals("R") && f.find()) {
                String v = f.group(2);
                // Hex values are parsed as long and cast, so 0xffffffff gives -1 instead of
                // failing; decimal values must fit an int.
                out.put(type + "/" + f.group(1), v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v));
            }
        }
    }

    static int swap(int id) {
        // Only ids of package 0x7f change; framework ids such as 0x0101xxxx come back as they are.
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        if (t == 1) t = 4;
        else if (t == 4) t = 1;
        // Type bytes 1 and 4 trade places while package and entry bits stay: 0x7f010005 becomes
        // 0x7f040005 and back; other types are unchanged.
        return (id & 0xff00ffff) | (t << 16);
    }

    static String swapLiterals(String java) {
        // Only eight-digit literals of types 01 and 04 in package 7f match; each is written back
        // in lower case, e.g. 0x7F04000A becomes 0x7f01000a.
        Matcher m = Pattern.compile("0x7f0[14][0-9a-fA-F]{4}").matcher(java);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16))));
        }
        return m.appendTail(sb).toString();
    }

    /** Rewrites resources.arsc and every compiled XML in the APK with type ids 1 and 4 swapped. */
    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // The buffer wraps data, so the swaps change the bytes written below; only
                // resources.arsc and XML entries starting with chunk type 0x0003 (binary XML) are
                // changed.
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry must carry its size and CRC before it is written; deflated
                // entries get theirs from the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zout.putNextEntry(n);
                zout.write(data);
                zout.closeEntry();
            }
        }
        // The rewritten archive was built in a .tmp beside the APK and only now replaces it.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapRef(ByteBuffer b, int at) {
        b.putInt(at, swap(b.getInt(at)));
    }

    /** Res_value at 'at': references and attribute references carry resource ids. */
    static void swapValue(ByteBuffer b, int at) {
        // Res_value holds its size, a reserved byte, dataType at +3 and data at +4; types 0x01,
        // 0x02, 0x07 and 0x08 are the reference, attribute and dynamic reference and attribute
        // kinds, whose data is an id.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapRef(b, at + 4);
    }

    static void swapTable(ByteBuffer b) {
        int size = b.getInt(4);
        // Chunks follow the table header one after another, each giving its own size at +4; only
        // package chunks (0x0200) hold ids.
        for (int c = b.getShort(2) & 0xffff; c < size; c += b.getInt(c + 4)) {
            if ((b.getShort(c) & 0xffff) == 0x0200) swapPackage(b, c);
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int header = b.getShort(pkg + 2) & 0xffff;
        int end = pkg + b.getInt(pkg + 4);
        // type names: index i names type i + 1
        int pool = pkg + b.getInt(pkg + 268);
        int offsets = pool + (b.getShort(pool + 2) & 0xffff);
        // Swapping offsets 0 and 3 swaps the names of types 1 and 4, keeping them in line with the
        // swapped ids.
        int t0 = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, t0);
        for (int c = pkg + header; c < end; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            // Only type (0x0201) and type spec (0x0202) chunks are visited; both carry the type id
            // at +8, swapped in place.
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(c + 8) & 0xff;
            b.put(c + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
            if (type == 0x0202) continue;
            // entryCount sits at +12 and entriesStart at +16; the offset array begins right after
            // the chunk header, and -1 marks an absent entry.
            int count = b.getInt(c + 12);
            int entries = c + b.getInt(c + 16);
            int offs = c + (b.getShort(c + 2) & 0xffff);
            for (int i = 0; i < count; i++) {
                int o = b.getInt(offs + 4 * i);
                if (o == -1) continue;
                int e = entries + o;
                int esize = b.getShort(e) & 0xffff;
                // Flag 0x0001 marks a map entry: its parent id is at +8 and its count at +12, and
                // each 12-byte map after the entry header is an attribute id followed by a
                // Res_value.
                if ((b.getShort(e + 2) & 0x0001) != 0) {
                    swapRef(b, e + 8);
                    int n = b.getInt(e + 12);
                    for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                        swapRef(b, m);
                        swapValue(b, m + 4);
                    }
                } else {
                    // A simple entry's Res_value follows its header directly.
                    swapValue(b, e + esize);
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int size = b.getInt(4);
        // Same chunk walk as the table, starting after the XML file header.
        for (int c = b.getShort(2) & 0xffff; c < size; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            int header = b.getShort(c + 2) & 0xffff;
            if (type == 0x0180) {
                // The resource map chunk (0x0180) is a plain array of attribute ids, one int each
                // after its header.
                for (int i = c + header; i < c + b.getInt(c + 4); i += 4) swapRef(b, i);
            } else if (type == 0x0102) {
                int ext = c + header;
                // For a start-element chunk (0x0102) the attribute extension gives the start, size
                // and count of the attributes; each attribute's Res_value lies 12 bytes in, after
                // its namespace, name and raw value.
                int start = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * attrSize + 12);
            } else if (type == 0x0104) {
                // A CDATA chunk (0x0104) has its Res_value after the 4-byte data index.
                swapValue(b, c + header + 4);
            }
        }
    }
}
