// Build helper run with the JDK's single-file source launcher (java tools/AarTool.java ...),
// so it needs nothing but the JDK and, for "resources", Debian's aapt.
//
//   unpack    <aarFilesDir> <aarOutDir> <classesDir> [<jetify.txt> <jetifier-core.jar>]
//       unzips every *.aar into <aarOutDir>/<name>/ and merges each AAR's classes.jar and
//       libs/*.jar into <classesDir> (META-INF/services files are concatenated). The AARs named
//       in jetify.txt (pre-AndroidX) get their android.support.* references mapped to androidx,
//       in class files and in res/ + AndroidManifest.xml, with Jetifier's own type map.
//   resources --aars DIR --manifest FILE --res DIR [--assets DIR] --framework APK
//             --gen DIR --out DIR --test-config FILE [--max-api N]
//       copies each AAR's res/ into <out>/aar-res/<name>/, dropping what aapt (API 29
//       framework) cannot link (see filter below), runs
//       aapt package -m --auto-add-overlay -S app -S aar... --extra-packages <aar packages>
//       writing R.java for the app and every AAR package into --gen and <out>/resources.ap_,
//       then writes Robolectric's com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state lives in static fields filled as the steps run (the jetify set and map, duplicate
 * owners, framework names, macros, drop counters, left-out R symbols), so each run of the tool
 * handles one command in one JVM, and the steps rely on the order set out in unpack and resources.
 */
public class AarTool {
  /**
   * filterElement matches each XML attribute's namespace against this URI; that works only because
   * parse builds namespace-aware DOMs.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * args[0] selects the command; with an empty args array this line throws
   * ArrayIndexOutOfBoundsException before any work is done.
   */
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "unpack" -> {
        // The jetify list and Jetifier jar are read only when both are given (more than five
        // arguments), and they must be loaded before unpack, which reads the jetify set both to
        // choose the AARs to rewrite and to build its stamp text.
        if (args.length > 5) loadJetify(Path.of(args[4]), Path.of(args[5]));
        unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
      }
      case "resources" -> resources(opts(args));
      default -> throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  /**
   * Reads arguments from index 1 as name/value pairs and strips one leading "--" from each name; a
   * trailing name without a value is ignored, and a repeated name keeps its last value. For
   * example {"resources","--gen","g","--out"} gives {gen=g}.
   */
  static Map<String, String> opts(String[] a) {
    Map<String, String> m = new HashMap<>();
    for (int i = 1; i + 1 < a.length; i += 2) m.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    return m;
  }

  // ---------------------------------------------------------------- unpack
  static void unpack(Path aarFiles, Path outDir, Path classes) throws IOException {
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) {
      // Sorting fixes the copy order, which decides the AAR whose copy of a duplicate class is
      // kept, and keeps the stamp text stable from run to run.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    // The stamp sits inside the classes dir, so emptying that dir forces a full unpack.
    Path stamp = classes.resolve("META-INF/aar-deps.stamp");
    long newest = 0;
    // Holds the newest modification time over all AARs, or 0 when there are none.
    for (Path p : aars) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
    // The stamp text is the AAR file names, one per line, plus the jetify set in TreeSet form (for
    // example "jetify=[a, b]"), so adding or removing an AAR or changing jetify.txt invalidates it
    // even when no file is newer.
    String list = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"))
        + (jetify.isEmpty() ? "" : "\njetify=" + jetify);
    // The work is skipped only when the stamp exists, is not older than the newest AAR and holds
    // exactly the current text.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
        && Files.readString(stamp).equals(list)) {
      System.out.println("[aar] " + aars.size() + " AARs up to date");
      return;
    }
    // Keyed by the service file path in a TreeMap, so the merged files are written in sorted
    // order; each LinkedHashSet keeps providers in first-seen order and drops the same line when a
    // later jar repeats it.
    Map<String, Set<String>> services = new TreeMap<>();
    int classCount = 0, dup = 0;
    for (Path aar : aars) {
      // The AAR file name without ".aar" serves as its output folder, its key in the jetify set
      // and its label in the duplicate report.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dest = outDir.resolve(name);
      // Clears the earlier unpack of this AAR so entries that were removed from it don't linger.
      deleteTree(dest);
      unzip(aar, dest);
      boolean jet = jetify.contains(name);
      // XML is rewritten in the unpacked folder, which the resources command later reads as its
      // res/ and manifest.
      if (jet) jetifyTexts(dest);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
      if (Files.isDirectory(dest.resolve("libs")))
        try (Stream<Path> s = Files.list(dest.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      for (Path jar : jars) {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
          for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skipped are directories, the jar manifest, signature files directly under META-INF
            // (.SF, .RSA, .DSA) and module-info classes.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                || n.endsWith("module-info.class")) continue;
            // Service files are not copied; their lines are trimmed and pooled per path, blank
            // lines are dropped and all the others are kept, including comment lines.
            if (n.startsWith("META-INF/services/")) {
              String body = new String(z.readAllBytes(), StandardCharsets.UTF_8);
              Set<String> set = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
              for (String l : body.split("\n")) if (!l.isBlank()) set.add(l.trim());
              continue;
            }
            Path t = classes.resolve(n);
            // A target that already exists is left as it is; only class files are counted as
            // duplicates, with the AAR that supplied the kept copy, while other duplicate
            // resources are skipped without a note.
            if (Files.exists(t)) {
              if (n.endsWith(".class")) { dup++; dupList.add(n + "  " + name + "  (kept: " + owner.get(n) + ")"); }
              continue;
            }
            Files.createDirectories(t.getParent());
            // Class files of jetified AARs pass through jetifyClass; everything else is streamed
            // straight from the zip, and Files.copy stops at the end of the current entry.
            if (jet && n.endsWith(".class")) Files.write(t, jetifyClass(z.readAllBytes()));
            else Files.copy(z, t);
            // owner maps each copied class path to its AAR so that later duplicates can name the
            // copy that was kept.
            if (n.endsWith(".class")) { classCount++; owner.put(n, name); }
          }
        }
      }
    }
    // Written only after all AARs have been read, so each service file holds the union of every
    // jar's lines, ending in a newline.
    for (var e : services.entrySet()) {
      Path t = classes.resolve(e.getKey());
      Files.createDirectories(t.getParent());
      Files.writeString(t, String.join("\n", e.getValue()) + "\n");
    }
    Files.createDirectories(stamp.getParent());
    // The stamp is written after all copying succeeded; an exception before this point leaves the
    // old stamp, which then still mismatches, so the next run does the work again.
    Files.writeString(stamp, list);
    // Written even when empty, so a list from an earlier run is replaced.
    Files.write(outDir.resolve("duplicate-classes.txt"), dupList);
    if (!jetify.isEmpty()) Files.write(outDir.resolve("jetify-unmapped.txt"), new TreeSet<>(jetUnmapped));
    System.out.println("[aar] unpacked " + aars.size() + " AARs: " + classCount + " classes"
        + (dup > 0 ? ", " + dup + " duplicate classes skipped (" + outDir.resolve("duplicate-classes.txt") + ")" : "")
        + (jetify.isEmpty() ? "" : "; jetified " + jetify.size() + " AARs: " + jetMapped + " references mapped, "
           + jetUnmapped.size() + " support types without mapping"));
  }

  // ---------------------------------------------------------------- jetify (pre-AndroidX AARs)
  static final Set<String> jetify = new TreeSet<>();
  static final Map<String, String> jetMap = new HashMap<>();   // android/support/v4/app/Fragment -> androidx/fragment/app/Fragment
  /**
   * Outer support types, in slashed form, that had no entry in jetMap; written to
   * jetify-unmapped.txt.
   */
  static final Set<String> jetUnmapped = new TreeSet<>();
  /**
   * Class entry path to the name of the AAR that supplied the copy kept in the classes dir.
   */
  static final Map<String, String> owner = new HashMap<>();
  /**
   * One line per skipped duplicate class, written to duplicate-classes.txt.
   */
  static final List<String> dupList = new ArrayList<>();
  /**
   * Counts every reference that was rewritten, so the same type counts again in each class or text
   * where it appears.
   */
  static int jetMapped;
  /**
   * Matches "android", a separator, one of support/arch/databinding, the same separator again
   * (backreference \1), then name characters ending in a letter, digit, '_' or '$', so a trailing
   * dot or slash isn't taken. In "Landroid/support/v4/app/Fragment;" it matches
   * "android/support/v4/app/Fragment".
   */
  static final Pattern SUPPORT_REF = Pattern.compile("android([/.])(support|arch|databinding)\\1[A-Za-z0-9_/.$]*[A-Za-z0-9_$]");

  /**
   * Reads the AAR names, skipping blank and '#' lines; with no names it returns before opening the
   * jar, which leaves jetMap empty.
   */
  static void loadJetify(Path list, Path jetifierCore) throws IOException {
    for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) jetify.add(l.trim());
    if (jetify.isEmpty()) return;
    String cfg;
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jetifierCore))) {
      ZipEntry e;
      // Stops with the stream positioned at the data of the config entry, or with e null once the
      // entries run out.
      while ((e = z.getNextEntry()) != null && !e.getName().equals("default.generated.config")) {}
      if (e == null) throw new IOException("no default.generated.config in " + jetifierCore);
      cfg = new String(z.readAllBytes(), StandardCharsets.UTF_8);
    }
    // Keeps only the text between the "map" and "proGuardMap" keys, so only pairs of the type map
    // are parsed; if either key is missing, substring throws.
    cfg = cfg.substring(cfg.indexOf("\"map\""), cfg.indexOf("\"proGuardMap\""));
    // Each quoted "from": "to" pair of slashed names becomes a map entry; a later pair with the
    // same key overwrites the earlier one.
    Matcher m = Pattern.compile("\"([A-Za-z0-9_/$]+)\"\\s*:\\s*\"([A-Za-z0-9_/$]+)\"").matcher(cfg);
    while (m.find()) jetMap.put(m.group(1), m.group(2));
  }

  /** maps one support type reference (slashed or dotted, maybe with $Inner or a trailing member part) */
  static String mapSupport(String ref) {
    // ref always begins with "android" because it comes from SUPPORT_REF, so index 7 is the
    // separator; jetMap keys are slashed, so dotted references are converted for the lookup and
    // converted back afterwards.
    char sep = ref.charAt(7);
    String slashed = sep == '/' ? ref : ref.replace('.', '/');
    String outer = slashed, inner = "";
    // Only the part before the first '$' is looked up and the rest is appended as it is. With the
    // mapping shown above, "android.support.v4.app.Fragment$SavedState" becomes
    // "androidx.fragment.app.Fragment$SavedState".
    int d = slashed.indexOf('$');
    if (d >= 0) { outer = slashed.substring(0, d); inner = slashed.substring(d); }
    String to = jetMap.get(outer);
    // An unmapped match is returned unchanged and recorded; package-name strings such as
    // "android/support/v4" that aren't types also end up here.
    if (to == null) { jetUnmapped.add(outer); return ref; }
    jetMapped++;
    String r = to + inner;
    return sep == '/' ? r : r.replace('/', '.');
  }

  static String jetifyString(String s) {
    // Every regex match contains one of these three words, so strings without any of them skip the
    // regex.
    if (!s.contains("support") && !s.contains("arch") && !s.contains("databinding")) return s;
    Matcher m = SUPPORT_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(mapSupport(m.group())));
    m.appendTail(sb);
    return sb.toString();
  }

  /** rewrites the CONSTANT_Utf8 entries of a class file (names, descriptors, signatures, strings) */
  static byte[] jetifyClass(byte[] b) throws IOException {
    // The output buffer starts slightly larger than the input because rewritten names can be
    // longer.
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    // Copies the 4-byte magic and the minor and major version shorts unchanged.
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    // constant_pool_count is one more than the number of slots, and slots are numbered from 1, so
    // the loop runs from 1 to n-1.
    int n = in.readUnsignedShort(); out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        // Only CONSTANT_Utf8 entries change; readUTF/writeUTF use the class file's length-prefixed
        // modified UTF-8, and since other structures refer to pool entries by index rather than
        // byte offset, a string may change length.
        case 1 -> out.writeUTF(jetifyString(in.readUTF()));
        // Four-byte payloads: Integer, Float, Fieldref, Methodref, InterfaceMethodref,
        // NameAndType, Dynamic and InvokeDynamic.
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        // Long and Double occupy two pool slots, so the index is advanced one extra step.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        // Two-byte index payloads: Class, String, MethodType, Module and Package.
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        // MethodHandle: a one-byte reference kind followed by a two-byte index.
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        // With an unknown tag the entry length is unknown and the rest of the pool can't be
        // walked, so the unpack fails.
        default -> throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Everything after the pool (flags, fields, methods, attributes) holds no Utf8 text, so it is
    // copied byte for byte.
    in.transferTo(out);
    out.flush();
    return bo.toByteArray();
  }

  /** AndroidManifest.xml and res XML of a pre-AndroidX AAR: view class names and such, dotted */
  static void jetifyTexts(Path aarDir) throws IOException {
    List<Path> files = new ArrayList<>();
    if (Files.exists(aarDir.resolve("AndroidManifest.xml"))) files.add(aarDir.resolve("AndroidManifest.xml"));
    if (Files.isDirectory(aarDir.resolve("res")))
      try (Stream<Path> s = Files.walk(aarDir.resolve("res"))) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
    for (Path f : files) {
      String t = Files.readString(f, StandardCharsets.UTF_8), u = jetifyString(t);
      if (!u.equals(t)) Files.writeString(f, u, StandardCharsets.UTF_8);
    }
  }

  /**
   * Each entry is resolved under dest and normalized; an entry whose path leads outside dest, such
   * as "../x", fails the whole unzip.
   */
  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        // Parent directories are created for every file because a zip need not list its
        // directories as entries.
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * A reverse-sorted walk lists children before their parents, so each directory is empty by the
   * time it is deleted; a missing path does nothing.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  // ---------------------------------------------------------------- resources
  static Set<String> fw;             // "attr/lStar", "color/system_accent1_100", ...
  /**
   * Highest -vNN folder qualifier kept in the filtered copies; set from --max-api and part of the
   * aar-res stamp key.
   */
  static int maxApi = 29;
  /**
   * Totals per kind of change over all filtered AARs, printed once filtering is done.
   */
  static Map<String, Integer> dropped = new TreeMap<>();

  /**
   * Set just before each filterResDir call so that count attributes every change to that AAR;
   * perAar holds those tallies for res-adaptations.txt.
   */
  static String currentAar = "";
  static final Map<String, Map<String, Integer>> perAar = new TreeMap<>();
  static void count(String what) {
    dropped.merge(what, 1, Integer::sum);
    perAar.computeIfAbsent(currentAar, k -> new TreeMap<>()).merge(what, 1, Integer::sum);
  }

  /**
   * The order matters: fw must be loaded before filtering, and all AARs' macros are collected
   * before any is filtered, since a macro can be used in an AAR other than the one that defines
   * it.
   */
  static void resources(Map<String, String> o) throws Exception {
    Path aars = Path.of(o.get("aars")), manifest = Path.of(o.get("manifest")), res = Path.of(o.get("res"));
    Path framework = Path.of(o.get("framework")), gen = Path.of(o.get("gen")), out = Path.of(o.get("out"));
    Path testConfig = Path.of(o.get("test-config"));
    // A --max-api value that isn't an integer makes parseInt throw.
    maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));
    Files.createDirectories(out);
    fw = frameworkNames(framework, out.resolve("framework-res.txt"));

    // 1. filtered copies of the AARs' res/ (redone only when the AAR set changed)
    List<Path> aarDirs;
    // Only subdirectories count (the unpacked AAR folders), in name order, which is also the
    // default overlay order.
    try (Stream<Path> s = Files.list(aars)) { aarDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    if (o.containsKey("order") && Files.exists(Path.of(o.get("order")))) {
      // overlay order: consumers before their dependencies (first -S wins in aapt); unlisted ones last
      List<String> order = Files.readAllLines(Path.of(o.get("order"))).stream()
          .filter(l -> !l.isBlank() && !l.startsWith("#")).map(String::trim).collect(Collectors.toList());
      // Listed AARs are ordered by their position in the file and unlisted ones get MAX_VALUE;
      // List.sort is stable, so unlisted ones keep their name order. With order [b, a] and dirs
      // [a, b, c] the result is [b, a, c].
      aarDirs.sort(Comparator.comparingInt(p -> {
        int i = order.indexOf(p.getFileName().toString());
        return i < 0 ? Integer.MAX_VALUE : i;
      }));
    }
    Path aarRes = out.resolve("aar-res");
    Path stamp = out.resolve("aar-res.stamp");
    // The key depends only on the folder names in their final order and on maxApi, so reordering,
    // adding an AAR or changing --max-api redoes the filtering.
    String key = aarDirs.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n")) + "\nmax-api=" + maxApi;
    boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(key);
    List<String> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    Map<String, List<Path>> libR = new TreeMap<>();
    // Null when the app manifest has no package attribute.
    String appPackage = manifestPackage(manifest);
    // Macros are only needed when filtering, so they are collected only when the copies are
    // redone.
    if (!fresh) for (Path a : aarDirs) collectMacros(a.resolve("res"));
    for (Path a : aarDirs) {
      Path m = a.resolve("AndroidManifest.xml");
      // An AAR without a manifest is skipped entirely: no res copy and no R class.
      if (!Files.exists(m)) continue;
      String pkg = manifestPackage(m);
      Path r = a.resolve("res");
      Path rtxt = a.resolve("R.txt");
      // At least one regular file is needed; a res/ tree of empty folders adds no -S.
      boolean hasRes = Files.isDirectory(r) && hasFiles(r);
      boolean usesR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      // A library gets an R only when its R.txt is non-empty and its package differs from the
      // app's; several AARs can share a package, hence a list of R.txt paths per package.
      if (usesR && pkg != null && !pkg.equals(appPackage)) { packages.add(pkg); libR.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt); }
      if (hasRes) {
        Path d = aarRes.resolve(a.getFileName());
        // When the stamp matches, the existing filtered copy is reused as it is.
        if (!fresh) { deleteTree(d); currentAar = a.getFileName().toString(); filterResDir(r, d); }
        // resDirs keeps the aarDirs order, which becomes the order of the -S options.
        resDirs.add(d.toString());
      }
    }
    if (!fresh) {
      // The stamp is written after every copy is done, so a failure during filtering leaves the
      // old key and forces a redo.
      Files.writeString(stamp, key);
      Files.write(out.resolve("res-adaptations.txt"), perAar.entrySet().stream().map(e -> e.getKey() + "  " + e.getValue()).collect(Collectors.toList()));
      System.out.println("[res] filtered AAR res for the API " + maxApi + " framework, dropped: " + dropped);
    }

    // 2. assets: the app's plus the AARs'
    Path assets = out.resolve("assets");
    // Assets are rebuilt on every run: the app's first, then each AAR's in overlay order with
    // REPLACE_EXISTING, so a later AAR overwrites same-named files, the app's included.
    deleteTree(assets);
    Files.createDirectories(assets);
    if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) copyTree(Path.of(o.get("assets")), assets);
    for (Path a : aarDirs) if (Files.isDirectory(a.resolve("assets"))) copyTree(a.resolve("assets"), assets);

    // 3. aapt
    Path apk = out.resolve("resources.ap_");
    Path scratch = out.resolve("aapt-r");
    deleteTree(scratch);
    Files.createDirectories(scratch);
    // The app's res comes first among the -S options and the filtered AAR copies follow; aapt's
    // own R.java goes to the scratch dir, while the R classes for compiling come from generateR
    // reading the R.txt that --output-text-symbols writes into out.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--no-crunch", "-M", manifest.toString(), "-I", framework.toString(),
        "-J", scratch.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString(),
        "-A", assets.toString(), "-S", res.toString()));
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    // The command is saved before aapt runs, so it can be rerun by hand even when aapt fails.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    long t0 = System.currentTimeMillis();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The merged output is read to the end before waitFor, so aapt can't block on a full pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    if (rc != 0) {
      // Only the first 20000 characters go to stderr; the full log is in aapt.log.
      System.err.println(log.length() > 20000 ? log.substring(0, 20000) : log);
      throw new RuntimeException("aapt failed (" + rc + "), command in " + out.resolve("aapt-command.txt"));
    }
    // The count is the app's res dir plus the filtered AAR dirs.
    System.out.println("[res] aapt linked " + (1 + resDirs.size()) + " res dirs in " + (System.currentTimeMillis() - t0) + " ms");
    // gen is emptied so that R.java files of packages no longer present don't remain.
    deleteTree(gen);
    generateR(out.resolve("R.txt"), appPackage, libR, gen);
    // The r-packages option also needs --src; without it Path.of(null) throws here.
    if (o.containsKey("r-packages")) sourceR(out.resolve("R.txt"), Path.of(o.get("r-packages")), Path.of(o.get("src")), gen);

    // 4. Robolectric's build-system properties (what AGP writes for unitTests.includeAndroidResources)
    Properties props = new Properties();
    // Absolute paths keep the properties valid whatever working directory the tests run from.
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    Files.createDirectories(testConfig.getParent());
    // Properties.store escapes the values and writes the given comment line.
    try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "written by tools/AarTool.java"); }
  }

  // ---------------------------------------------------------------- R classes
  // From aapt's R.txt: the app's R with every symbol (final ids), and for each AAR package an R
  // with only the symbols of that AAR's own R.txt (as AGP does). Framework attrs that the API 29
  // framework lacks (android:lStar...) were dropped from the styleables for aapt; they are put
  // back here with the ids the AAR's R.txt gives them, so ColorStateListItem_android_lStar etc.
  // exist and obtainStyledAttributes on the SDK 35 runtime reads them.
  static final class RTxt {
    /**
     * Values are kept as the text from R.txt (for example a "0x..." literal) and written into
     * R.java as they are.
     */
    final Map<String, Map<String, String>> ints = new TreeMap<>();      // type -> name -> value
    /**
     * The ids of each styleable array, in the order R.txt lists them.
     */
    final Map<String, List<Long>> arrays = new TreeMap<>();             // styleable -> ids
    /**
     * Position of each attr in its styleable array, keyed by the part of the entry name after
     * "<styleable>_".
     */
    final Map<String, Map<String, Integer>> index = new TreeMap<>();    // styleable -> attr -> index
  }

  /**
   * Lines have the form "int <type> <name> <value>" or "int[] styleable <name> { id, ... }".
   */
  static RTxt readRTxt(Path p) throws IOException {
    RTxt r = new RTxt();
    List<String[]> idx = new ArrayList<>();
    for (String l : Files.readAllLines(p)) {
      if (l.isBlank()) continue;
      if (l.startsWith("int[] styleable ")) {
        // 16 is the length of "int[] styleable ".
        String rest = l.substring(16);
        String name = rest.substring(0, rest.indexOf(' ')).trim();
        String body = rest.substring(rest.indexOf('{') + 1, rest.lastIndexOf('}')).trim();
        List<Long> ids = new ArrayList<>();
        // Long.decode accepts the "0x" literals; empty braces give an empty list.
        if (!body.isEmpty()) for (String v : body.split(",")) ids.add(Long.decode(v.trim()));
        r.arrays.put(name, ids);
      } else {
        String[] f = l.trim().split("\\s+");
        // Styleable index entries are set aside and resolved after every line is read, so their
        // arrays are known whatever the line order.
        if (f[1].equals("styleable")) idx.add(f);
        else r.ints.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[3]);
      }
    }
    for (String[] f : idx) {
      // styleable names may contain '_': take the longest array name that prefixes the entry
      String n = f[2], best = null;
      // Tries the prefix before each '_' and keeps the last one that names an array, which is the
      // longest. With arrays "Foo" and "Foo_Bar", the entry "Foo_Bar_baz" yields array "Foo_Bar"
      // and attr "baz"; an entry matching no array is dropped.
      for (int i = n.indexOf('_'); i > 0; i = n.indexOf('_', i + 1))
        if (r.arrays.containsKey(n.substring(0, i))) best = n.substring(0, i);
      if (best == null) continue;
      r.index.computeIfAbsent(best, k -> new LinkedHashMap<>()).put(n.substring(best.length() + 1), Integer.parseInt(f[3]));
    }
    return r;
  }

  static void generateR(Path appRTxt, String appPackage, Map<String, List<Path>> libR, Path gen) throws IOException {
    RTxt app = readRTxt(appRTxt);
    Map<String, RTxt> libs = new TreeMap<>();
    // Keys "pkg|path" keep several R.txt files of the same package apart; the package is split off
    // again below.
    for (var e : libR.entrySet()) for (Path p : e.getValue()) libs.put(e.getKey() + "|" + p, readRTxt(p));
    // styleable -> attr -> id, augmented with framework attrs the libraries know
    Map<String, Map<String, Long>> st = new TreeMap<>();
    // st starts as the app's own styleables, each attr mapped to its id through its position in
    // the array.
    for (var e : app.arrays.entrySet()) {
      Map<String, Long> m = new LinkedHashMap<>();
      for (var ie : app.index.getOrDefault(e.getKey(), Map.of()).entrySet()) m.put(ie.getKey(), e.getValue().get(ie.getValue()));
      st.put(e.getKey(), m);
    }
    int added = 0;
    // For each library styleable that the app also has, android_ attrs missing from the app's
    // entry are added with the library's id when its top byte is 0x01, the framework package; when
    // several libraries offer the same attr, the first in key order wins.
    for (RTxt l : libs.values())
      for (var e : l.index.entrySet()) {
        Map<String, Long> m = st.get(e.getKey());
        if (m == null) continue;
        for (var ie : e.getValue().entrySet()) {
          if (!ie.getKey().startsWith("android_") || m.containsKey(ie.getKey())) continue;
          long id = l.arrays.get(e.getKey()).get(ie.getValue());
          if ((id >>> 24) == 0x01) { m.put(ie.getKey(), id); added++; }
        }
      }
    // The app's R holds every symbol of the app's R.txt plus the augmented styleables.
    writeR(gen, appPackage, app, st, null);
    int missing = 0;
    Map<String, RTxt> byPkg = new TreeMap<>();
    for (var e : libs.entrySet()) {
      String pkg = e.getKey().substring(0, e.getKey().indexOf('|'));
      // R.txt files of one package are merged; a later file overwrites same-named ints and arrays.
      RTxt merged = byPkg.computeIfAbsent(pkg, k -> new RTxt());
      e.getValue().ints.forEach((t, m) -> merged.ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
      merged.arrays.putAll(e.getValue().arrays);
    }
    // Each library R gets only the names in its own R.txt, but with the values from the app's
    // R.txt.
    for (var e : byPkg.entrySet()) missing += writeR(gen, e.getKey(), app, st, e.getValue());
    Files.write(appRTxt.resolveSibling("R-left-out.txt"), missingList);
    System.out.println("[res] R.java for " + appPackage + " and " + byPkg.size() + " library packages"
        + (added > 0 ? "; " + added + " newer framework attrs put back into styleables" : "")
        + (missing > 0 ? "; " + missing + " library symbols have no resource after filtering (left out)" : ""));
  }

  /**
   * Filled by every writeR call and written to R-left-out.txt at the end of generateR.
   */
  static final List<String> missingList = new ArrayList<>();

  /** R for the project's own library packages (listed in rPackages): the app's values of every
   *  R.<type>.<name> that the sources under src name, so that each package's R holds what its code uses. */
  static void sourceR(Path appRTxt, Path rPackages, Path src, Path gen) throws IOException {
    RTxt app = readRTxt(appRTxt), only = new RTxt();
    java.util.regex.Pattern ref = java.util.regex.Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
    try (Stream<Path> s = Files.walk(src)) {
      // Casting the method reference to Iterable allows a for loop, so Files.readString can throw
      // IOException straight out of the lambda-free body.
      for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt"))::iterator) {
        var m = ref.matcher(Files.readString(f));
        while (m.find()) {
          String type = m.group(1), name = m.group(2);
          // Only names of whole styleable arrays are recorded; writeR then writes each such array
          // with all its index constants.
          if (type.equals("styleable")) { if (app.arrays.containsKey(name)) only.arrays.put(name, List.of()); }
          else if (app.ints.getOrDefault(type, Map.of()).containsKey(name)) only.ints.computeIfAbsent(type, k -> new TreeMap<>()).put(name, "");
        }
      }
    }
    // Built from the app's data alone, without the framework attrs generateR adds from library
    // R.txt files.
    Map<String, Map<String, Long>> st = new TreeMap<>();
    for (String n : only.arrays.keySet()) {
      Map<String, Long> m = new LinkedHashMap<>();
      for (var ie : app.index.getOrDefault(n, Map.of()).entrySet()) m.put(ie.getKey(), app.arrays.get(n).get(ie.getValue()));
      st.put(n, m);
    }
    // Blank lines and '#' lines in the package list are skipped.
    List<String> pkgs = Files.readAllLines(rPackages).stream().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
    for (String pkg : pkgs) writeR(gen, pkg, app, st, only);
    System.out.println("[res] R.java for " + pkgs.size() + " project library packages");
  }

  /** only == null: every symbol of app; else the symbols named in only. Returns symbols left out. */
  static int writeR(Path gen, String pkg, RTxt app, Map<String, Map<String, Long>> st, RTxt only) throws IOException {
    StringBuilder sb = new StringBuilder("/* Generated by tools/AarTool.java from aapt's R.txt. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    int missing = 0;
    // Types come from the app's R.txt, and styleable is always visited, even when R.txt has no
    // plain styleable ints.
    Set<String> types = new TreeSet<>(app.ints.keySet());
    types.add("styleable");
    for (String type : types) {
      StringBuilder cls = new StringBuilder();
      if (type.equals("styleable")) {
        Set<String> names = only == null ? st.keySet() : only.arrays.keySet();
        for (String s : names) {
          Map<String, Long> m = st.get(s);
          // A styleable named in only but absent from st is counted as left out.
          if (m == null) { missing++; missingList.add(pkg + " styleable " + s); continue; }
          List<Map.Entry<String, Long>> es = new ArrayList<>(m.entrySet());
          // Attrs are sorted by id, and each index constant is its position in that sorted array,
          // so a put-back framework attr shifts the others. With x=0x01010005, a=0x7f010001 and
          // b=0x7f010002 the array is {x, a, b} with indices 0, 1, 2.
          es.sort((a, b) -> Long.compare(a.getValue(), b.getValue()));
          cls.append("    public static final int[] ").append(s).append(" = {");
          for (int i = 0; i < es.size(); i++) cls.append(i == 0 ? " " : ", ").append(String.format("0x%08x", es.get(i).getValue()));
          cls.append(" };\n");
          for (int i = 0; i < es.size(); i++)
            cls.append("    public static final int ").append(s).append('_').append(es.get(i).getKey()).append(" = ").append(i).append(";\n");
        }
      } else {
        // Never null here, since every non-styleable type comes from app.ints.
        Map<String, String> all = app.ints.get(type);
        Collection<String> names = only == null ? all.keySet() : only.ints.getOrDefault(type, Map.of()).keySet();
        for (String n : names) {
          String v = all.get(n);
          // A name from only that the app's R.txt lacks is counted and logged instead of written.
          if (v == null) { missing++; missingList.add(pkg + " " + type + " " + n); continue; }
          cls.append("    public static final int ").append(n).append(" = ").append(v).append(";\n");
        }
      }
      if (cls.length() > 0) sb.append("  public static final class ").append(type).append(" {\n    private ").append(type)
          .append("() {}\n").append(cls).append("  }\n");
    }
    sb.append("}\n");
    // The file path follows the package name.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb);
    return missing;
  }

  static boolean hasFiles(Path d) throws IOException {
    // True only when some regular file exists anywhere below d.
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Walks parents before children so directories exist before their files; existing files are
   * replaced and nothing is deleted.
   */
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Relativizing to a string makes the target depend only on the name text.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path m) throws Exception {
    Document d = parse(m);
    String p = d.getDocumentElement().getAttribute("package");
    // An empty package attribute yields null.
    return p.isEmpty() ? null : p;
  }

  static Set<String> frameworkNames(Path apk, Path cache) throws Exception {
    // The dump is cached in a text file and redone only when the cache is missing or older than
    // the framework APK.
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(apk)) < 0) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      // From a dump line naming android:attr/theme followed by ':' it takes "attr/theme".
      Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([^/]+)/(\\S+):");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String l; (l = r.readLine()) != null; ) {
          Matcher mm = sp.matcher(l);
          if (mm.find()) names.add(mm.group(1) + "/" + mm.group(2));
        }
      }
      // Fails when aapt exits non-zero or no line matched, so an empty set never reaches the
      // filters.
      if (p.waitFor() != 0 || names.isEmpty()) throw new RuntimeException("aapt dump resources failed on " + apk);
      Files.write(cache, names);
    }
    // A HashSet, for the many contains checks the filters make.
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---------------------------------------------------------------- the filter
  // An AAR's res/ is written for the newest framework; aapt here links against the API 29
  // framework-res.apk. So, in the copy handed to aapt:
  //  * folders qualified -vNN with NN > maxApi are left out (a device at that level would use them;
  //    Robolectric then falls back to the next lower qualifier, as an API-29 build would),
  //  * a style <item name="android:X">, a declare-styleable <attr name="android:X"/>, or an XML
  //    attribute android:X is dropped when the framework has no attr X (e.g. android:lStar),
  //  * a value element or attribute that references @android:type/name or ?android:attr/name
  //    missing from the framework is dropped,
  //  * aapt2-only value elements (<macro>, <overlayable>, <staging-public-group*>) are dropped.
  static final Pattern QUAL_V = Pattern.compile("-v(\\d+)(?=-|$)");
  static final Pattern FW_REF = Pattern.compile("[@?]\\+?android:(?:([a-z\\-]+)/)?([A-Za-z0-9_.]+)");

  /**
   * Ids already declared by this AAR's values files; cleared at the start of each filterResDir
   * call and filled by filterValue.
   */
  static final Set<String> declaredIds = new HashSet<>();
  /**
   * Captures the id name of an @+id/ reference.
   */
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  static void filterResDir(Path src, Path dst) throws Exception {
    // aapt2 accepts @id/x before the @+id/x that creates it; aapt1 does not, so every @+id of the
    // AAR is also declared as <item type="id"> in a values file of the copy.
    Set<String> ids = new TreeSet<>();
    // The first pass scans raw XML text, so every @+id in any file of any folder is found,
    // including folders later left out for their -vNN.
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = PLUS_ID.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    // Cleared before this AAR's files are filtered, since filterValue adds to it during the copy.
    declaredIds.clear();
    try (Stream<Path> s = Files.list(src)) {
      for (Path dir : s.sorted().collect(Collectors.toList())) {
        // Files lying directly in res/ are not copied.
        if (!Files.isDirectory(dir)) continue;
        String dn = dir.getFileName().toString();
        Matcher m = QUAL_V.matcher(dn);
        // A folder whose -vNN exceeds maxApi is skipped and counted with its first segment
        // replaced: "values-v31" counts as "*-v31", "layout-land-v31" as "*-land-v31".
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { count("folders " + dn.replaceAll("^[a-z]+-", "*-")); continue; }
        boolean values = dn.equals("values") || dn.startsWith("values-");
        Path td = dst.resolve(dn);
        Files.createDirectories(td);
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.sorted().collect(Collectors.toList())) {
            Path t = td.resolve(f.getFileName().toString());
            // XML files are parsed and filtered, with the values flag choosing value filtering;
            // other files, such as images, are copied byte for byte.
            if (f.toString().endsWith(".xml")) filterXml(f, t, values);
            else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    // Only ids no values file declares are written, into values/aar_tool_ids.xml, whose folder may
    // not exist in the source.
    ids.removeAll(declaredIds);
    if (!ids.isEmpty()) {
      Files.createDirectories(dst.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.writeString(dst.resolve("values/aar_tool_ids.xml"), sb.append("</resources>\n"));
    }
  }

  // aapt2's <macro name="m">value</macro> is expanded by aapt2 wherever @macro/m is written;
  // aapt1 knows no macros, so the copies get the value written in place of the reference.
  static final Map<String, String> macros = new HashMap<>();
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Fills one map for all AARs; a later definition of the same name overwrites an earlier one.
   * Only values* folders are searched, and only files whose text contains "<macro" are parsed.
   */
  static void collectMacros(Path res) throws Exception {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.filter(p -> p.getFileName().toString().startsWith("values")).collect(Collectors.toList()))
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
            if (!Files.readString(f).contains("<macro")) continue;
            for (Element e : children(parse(f).getDocumentElement()))
              if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
          }
        }
    }
  }

  static String expandMacros(String v) {
    // Up to 10 rounds let a macro whose value uses another macro be resolved; whatever remains
    // after 10 rounds stays as written.
    for (int i = 0; i < 10 && v.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(v);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String r = macros.get(m.group(1));
        // An unknown macro name stops the whole resources command.
        if (r == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(r));
      }
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  static void expandMacros(Node n) {
    // The count goes up once per changed text node or attribute, not once per reference.
    if (n instanceof Text) { String v = n.getNodeValue(); if (v.contains("@macro/")) { n.setNodeValue(expandMacros(v)); count("@macro refs expanded"); } }
    if (n instanceof Element) {
      NamedNodeMap at = n.getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Attr a = (Attr) at.item(i);
        if (a.getValue().contains("@macro/")) { a.setValue(expandMacros(a.getValue())); count("@macro refs expanded"); }
      }
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacros(c);
  }

  /**
   * True when any framework reference in the value is absent from fw; null or a value without
   * references gives false. With no attr/lStar in fw, "?android:attr/lStar" returns true. fw must
   * already be loaded.
   */
  static boolean missingRef(String v) {
    if (v == null) return false;
    Matcher m = FW_REF.matcher(v.trim());
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!fw.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  static void filterXml(Path f, Path t, boolean values) throws Exception {
    Document d = parse(f);
    Element root = d.getDocumentElement();
    // Macros are expanded first, so the filters also check the values they expand to.
    expandMacros(root);
    if (values) {
      // In values files only the direct children of the root are filtered; other files go through
      // the recursive attribute filter.
      for (Element e : children(root)) filterValue(e, root);
    } else {
      filterElement(root);
    }
    TransformerFactory tf = TransformerFactory.newInstance();
    Transformer tr = tf.newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(t)) { tr.transform(new DOMSource(d), new StreamResult(os)); }
  }

  /**
   * The checks run in order and the first that applies decides: aapt2-only elements are removed,
   * <id> becomes <item type="id">, percent <dimen> becomes a fraction item, then styleables,
   * styles and other values are filtered.
   */
  static void filterValue(Element e, Element parent) {
    String tag = e.getTagName();
    if (tag.equals("macro") || tag.equals("overlayable") || tag.startsWith("staging-public-group")) {
      parent.removeChild(e); count("<" + tag + ">"); return;
    }
    // Both <id> and <item type="id"> names are recorded so that filterResDir doesn't declare them
    // a second time.
    if (tag.equals("id") || (tag.equals("item") && e.getAttribute("type").equals("id"))) declaredIds.add(e.getAttribute("name"));
    if (tag.equals("id")) { // aapt2 shorthand
      Element it = e.getOwnerDocument().createElement("item");
      it.setAttribute("type", "id");
      it.setAttribute("name", e.getAttribute("name"));
      parent.replaceChild(it, e); count("<id> -> <item type=id>"); return;
    }
    // Matches a trimmed value such as "50%" or "-10%p"; the '%' is required, so plain numbers stay
    // <dimen>.
    if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) { // aapt1: no fraction in <dimen>
      Element it = e.getOwnerDocument().createElement("item");
      it.setAttribute("type", "dimen");
      it.setAttribute("name", e.getAttribute("name"));
      it.setAttribute("format", "fraction");
      it.setTextContent(e.getTextContent().trim());
      parent.replaceChild(it, e); count("<dimen>N%</dimen> -> <item format=fraction>"); return;
    }
    // The second and later attrs with the same name are removed; android: attrs lose their format
    // attribute, and those unknown to fw are removed too, so one attr can be counted under both.
    if (tag.equals("declare-styleable")) {
      Set<String> seenAttrs = new HashSet<>();
      for (Element a : children(e)) {
        String n = a.getAttribute("name");
        if (!seenAttrs.add(n)) { e.removeChild(a); count("styleable duplicate attr"); continue; }
        if (n.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); count("styleable android: attr format"); }
        if (n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) { e.removeChild(a); count("styleable android:" + n.substring(8)); }
      }
      return;
    }
    if (tag.equals("style")) {
      String par = e.getAttribute("parent");
      // A style whose parent is a missing framework style is removed whole; otherwise items with
      // an unknown android: name or with a value referring to missing framework resources are
      // removed one by one.
      if (missingRef(par)) { parent.removeChild(e); count("style with parent " + par); return; }
      for (Element it : children(e)) {
        String n = it.getAttribute("name");
        if (n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) { e.removeChild(it); count("style item android:" + n.substring(8)); continue; }
        if (missingRef(it.getTextContent())) { e.removeChild(it); count("style item value -> missing framework res"); }
      }
      return;
    }
    // These elements are kept unchanged; any other element whose text refers to a missing
    // framework resource is removed.
    if (tag.equals("attr") || tag.equals("string") || tag.equals("plurals") || tag.equals("string-array")) return;
    if (missingRef(e.getTextContent())) { parent.removeChild(e); count("<" + tag + "> value -> missing framework res"); }
  }

  static void filterElement(Element e) {
    NamedNodeMap at = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indices of those after it in the
    // NamedNodeMap.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      // Android-namespace attributes whose local name fw lacks as an attr are removed; any
      // attribute whose value refers to a missing framework resource is removed as well.
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !fw.contains("attr/" + a.getLocalName())) {
        e.removeAttributeNode(a); count("xml attr android:" + a.getLocalName()); continue;
      }
      if (missingRef(a.getValue())) { e.removeAttributeNode(a); count("xml attr value -> missing framework res"); }
    }
    // Recurses into every child element, so the whole layout or drawable tree is filtered.
    for (Element c : children(e)) filterElement(c);
  }

  /**
   * Returns a snapshot list, so callers can remove or replace children while looping over it.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    // Namespace awareness gives attributes the namespace URI and local name that filterElement
    // checks.
    f2.setNamespaceAware(true);
    return f2.newDocumentBuilder().parse(f.toFile());
  }
}
