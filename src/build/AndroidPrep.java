// Build helper run by exec-maven-plugin (phase generate-sources) as a JDK single-file program:
//   java src/build/AndroidPrep.java key=value ...
// It stands in for the Android Gradle plugin's AAR and resource steps:
//  1. unzips every AAR listed by maven-dependency-plugin:build-classpath and puts the classes of its
//     classes.jar (and libs/*.jar) into target/classes (main AARs) or target/test-classes (test-only
//     AARs), where javac and surefire find them;
//  2. copies the app's and each AAR's res/ and rewrites the aapt2-only constructs that aapt v1
//     rejects or mis-compiles (see fixRes);
//  3. runs aapt v1 once (app res first, then the libraries as overlays) to build the binary resource
//     APK that Robolectric loads, and writes R.java for the app (every symbol) and for each library
//     package (the symbols of its R.txt), all with the ids of that one resource table;
//  4. writes com/android/tools/test_config.properties into target/test-classes.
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

public class AndroidPrep {
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static int maxApi;
  static final Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
    Path target = Paths.get(o.get("target")).toAbsolutePath();
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path work = target.resolve("android");
    Path manifest = Paths.get(o.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(o.get("res")).toAbsolutePath();
    Path appAssets = o.containsKey("assets") ? Paths.get(o.get("assets")).toAbsolutePath() : null;
    String aapt = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    maxApi = Integer.parseInt(o.getOrDefault("maxApi", "29"));
    Path gen = Paths.get(o.get("gen")).toAbsolutePath();
    List<Path> mainAars = readPaths(Paths.get(o.get("mainAars")));
    List<Path> allAars = readPaths(Paths.get(o.get("allAars")));
    if (!Files.isRegularFile(Paths.get(framework))) throw new FileNotFoundException(framework + " (apt-get install android-framework-res)");

    deleteTree(work); deleteTree(gen);
    Files.createDirectories(work); Files.createDirectories(gen);
    Files.createDirectories(classes); Files.createDirectories(testClasses);

    List<Path> libRes = new ArrayList<>();
    List<Path> libAssets = new ArrayList<>();
    Map<String, Path> libPackages = new LinkedHashMap<>();
    for (Path aar : allAars) {
      boolean main = mainAars.contains(aar);
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      unzip(aar, dir, null);
      Path into = main ? classes : testClasses;
      if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), into, AndroidPrep::keepClassEntry);
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) unzip(j, into, AndroidPrep::keepClassEntry);
      }
      if (!main) continue;
      Path rtxt = dir.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) libPackages.putIfAbsent(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
      if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
      if (Files.isDirectory(dir.resolve("assets"))) libAssets.add(dir.resolve("assets"));
    }

    // aapt2 <macro>s are global: collect them everywhere first, then inline them.
    if (Files.isDirectory(appRes)) collectMacros(appRes);
    for (Path res : libRes) collectMacros(res);
    Path fixedAppRes = work.resolve("app-res");
    if (Files.isDirectory(appRes)) fixRes(appRes, fixedAppRes, null, true);
    else Files.createDirectories(fixedAppRes);
    List<Path> fixedRes = new ArrayList<>();
    for (Path res : libRes) {
      Path out = res.getParent().resolve("res-aapt1");
      fixRes(res, out, res.getParent().resolve("R.txt"), false);
      fixedRes.add(out);
    }
    // assets: libraries first, the app's last so that they win
    Path assets = work.resolve("assets");
    for (Path a : libAssets) copyTree(a, assets);
    if (appAssets != null && Files.isDirectory(appAssets)) copyTree(appAssets, assets);

    String appPackage = manifestPackage(manifest);
    Path apk = work.resolve("resources.ap_");
    Path aaptGen = work.resolve("aapt-gen");
    Files.createDirectories(aaptGen);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString(),
        "-J", aaptGen.toString(), "--output-text-symbols", work.toString(),
        "-S", fixedAppRes.toString()));
    for (Path r : fixedRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + "; command in " + work.resolve("aapt-command.txt"));

    Map<String, Map<String, String>> table = readSymbols(work.resolve("R.txt"));
    writeR(gen, appPackage, table, null);
    for (Map.Entry<String, Path> lib : libPackages.entrySet()) {
      if (lib.getKey().equals(appPackage)) continue;
      writeR(gen, lib.getKey(), table, readSymbols(lib.getValue()));
    }

    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.write(cfg, List.of(
        "android_merged_manifest=" + manifest,
        "android_resource_apk=" + apk,
        "android_custom_package=" + appPackage), StandardCharsets.ISO_8859_1);
    System.out.println("AndroidPrep: " + allAars.size() + " AARs (" + mainAars.size() + " main), R for "
        + (libPackages.size() + 1) + " packages, " + apk);
  }

  // ---- R classes ------------------------------------------------------------------------

  // R.txt lines: "int anim abc_fade_in 0x7f010000", "int[] styleable ActionBar { 0x7f03..., ... }",
  // "int styleable ActionBar_background 0"
  static Map<String, Map<String, String>> readSymbols(Path rtxt) throws IOException {
    Map<String, Map<String, String>> m = new TreeMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] w = line.trim().split("\\s+", 4);
      if (w.length < 4) continue;
      m.computeIfAbsent(w[1], k -> new LinkedHashMap<>()).put(w[2], w[0] + " " + w[3]);
    }
    return m;
  }

  static void writeR(Path gen, String pkg, Map<String, Map<String, String>> table, Map<String, Map<String, String>> wanted) throws IOException {
    StringBuilder b = new StringBuilder("/* Generated by src/build/AndroidPrep.java from aapt's R.txt. */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> type : table.entrySet()) {
      Map<String, String> want = wanted == null ? type.getValue() : wanted.get(type.getKey());
      if (want == null) continue;
      b.append("  public static final class ").append(type.getKey()).append(" {\n");
      for (String name : want.keySet()) {
        String v = type.getValue().get(name);
        if (v == null) continue; // declared by the library but not in this build (e.g. only in a dropped -v31 dir)
        boolean array = v.startsWith("int[]");
        b.append("    public static final ").append(array ? "int[] " : "int ").append(name).append(" = ")
            .append(v.substring(array ? 6 : 4)).append(";\n");
      }
      b.append("  }\n");
    }
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, b.append("}\n").toString());
  }

  // ---- files ----------------------------------------------------------------------------

  static boolean keepClassEntry(String n) {
    return !(n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
        || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
  }

  static List<Path> readPaths(Path f) throws IOException {
    String s = Files.exists(f) ? Files.readString(f).trim() : "";
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(x -> Paths.get(x.trim()).toAbsolutePath()).collect(Collectors.toList());
  }

  static String manifestPackage(Path m) throws IOException {
    Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
    if (!x.find()) throw new IOException("no package in " + m);
    return x.group(1);
  }

  interface Filter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (f != null && !f.keep(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path x : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path out = to.resolve(from.relativize(x).toString());
        Files.createDirectories(out.getParent());
        Files.copy(x, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  // ---- resource rewriting for aapt v1 -----------------------------------------------------

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern API = Pattern.compile("-v(\\d+)(?:-|$)");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
  static final Pattern ID_ITEM = Pattern.compile("<item\\b[^>]*\\btype=\"id\"[^>]*>");
  static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\"");
  // framework attrs (API > 29) that unversioned library values name in a declare-styleable
  static final String[][] NEW_FRAMEWORK_ATTRS = { {"lStar", "float"} };

  static boolean isValuesDir(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  static void collectMacros(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> Files.isRegularFile(x) && isValuesDir(x) && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String s) {
    for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        m.appendReplacement(b, Matcher.quoteReplacement(v));
      }
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  static void fixRes(Path res, Path out, Path rtxt, boolean isApp) throws Exception {
    deleteTree(out);
    Files.createDirectories(out);
    Set<String> ids = new TreeSet<>();
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path d : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        String dn = d.getFileName().toString();
        Matcher api = API.matcher(dn);
        // Resources for API levels above the framework-res that aapt compiles against use framework
        // attributes/colors it does not know; drop them (the fallbacks of lower levels remain).
        if (api.find() && Integer.parseInt(api.group(1)) > maxApi) {
          if (isApp) System.out.println("AndroidPrep: WARNING: skipping app resources " + d + " (API > " + maxApi + ")");
          continue;
        }
        Path od = out.resolve(dn);
        Files.createDirectories(od);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.sorted().collect(Collectors.toList())) {
            String fn = f.getFileName().toString();
            if (!fn.endsWith(".xml")) { Files.copy(f, od.resolve(fn)); continue; }
            String text = Files.readString(f);
            if (dn.startsWith("values")) { Files.writeString(od.resolve(fn), fixValues(text)); continue; }
            Matcher m = NEW_ID.matcher(text);
            while (m.find()) ids.add(m.group(1));
            fixXml(expandMacros(text), out, dn, fn);
          }
        }
      }
    }
    // aapt v1 rejects a forward reference "@id/x" to an id that is only created by a later "@+id/x"
    // (aapt2 accepts it; ConstraintLayout/RelativeLayout layouts do it all the time): declare every id
    // (those created with @+id, and those of the library's R.txt) up front in a values file.
    if (rtxt != null && Files.exists(rtxt)) {
      for (String line : Files.readAllLines(rtxt)) {
        String[] w = line.trim().split("\\s+");
        if (w.length >= 3 && w[0].equals("int") && w[1].equals("id")) ids.add(w[2]);
      }
    }
    try (Stream<Path> s = Files.walk(out)) {
      for (Path f : s.filter(x -> Files.isRegularFile(x) && isValuesDir(x) && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = ID_ITEM.matcher(Files.readString(f));
        while (m.find()) { Matcher n = NAME_ATTR.matcher(m.group()); if (n.find()) ids.remove(n.group(1)); }
      }
    }
    if (!ids.isEmpty()) {
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.createDirectories(out.resolve("values"));
      Files.writeString(out.resolve("values/aapt1-ids.xml"), b.append("</resources>\n").toString());
    }
  }

  static String fixValues(String t) {
    t = MACRO.matcher(t).replaceAll("");
    t = expandMacros(t);
    // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // aapt2 takes fractions in <dimen>; aapt v1 wants the format spelled out
    t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // aapt v1 rejects a format on a framework attribute in a declare-styleable ("already defined")
    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // framework attributes newer than maxApi named in a styleable: declare a local attr that gives the
    // same R field name (Styleable_android_x), so that library code reading that index still links.
    for (String[] na : NEW_FRAMEWORK_ATTRS) {
      t = t.replace("<attr name=\"android:" + na[0] + "\"/>", "<attr name=\"android_" + na[0] + "\" format=\"" + na[1] + "\"/>");
    }
    return t;
  }

  // aapt2 inline resources (<aapt:attr name="android:drawable"><vector .../></aapt:attr>): aapt v1
  // compiles them without complaint but leaves them inline, where nothing reads them. Extract each into
  // its own file and reference it, as aapt2 does (same resource type as the enclosing file).
  static void fixXml(String text, Path outRes, String dirName, String fileName) throws Exception {
    Path od = outRes.resolve(dirName);
    if (!text.contains(AAPT_NS)) { Files.writeString(od.resolve(fileName), text); return; }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    String base = fileName.substring(0, fileName.length() - 4);
    String type = dirName.split("-")[0];
    extractInline(doc.getDocumentElement(), doc.getDocumentElement(), od, base, type, new int[] {0});
    write(doc, od.resolve(fileName));
  }

  static void extractInline(Element root, Element e, Path od, String base, String type, int[] counter) throws Exception {
    for (Node c = e.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c instanceof Element) {
        Element ce = (Element) c;
        if (AAPT_NS.equals(ce.getNamespaceURI()) && "attr".equals(ce.getLocalName())) {
          Element inner = null;
          for (Node k = ce.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) { inner = (Element) k; break; }
          String attr = ce.getAttribute("name");
          String resName = base + "__" + counter[0]++;
          Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
          Element copy = (Element) nd.importNode(inner, true);
          nd.appendChild(copy);
          NamedNodeMap rootAttrs = root.getAttributes();
          for (int i = 0; i < rootAttrs.getLength(); i++) {
            Attr ra = (Attr) rootAttrs.item(i);
            if (ra.getName().startsWith("xmlns:") && !copy.hasAttribute(ra.getName()))
              copy.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.getName(), ra.getValue());
          }
          extractInline(copy, copy, od, resName, type, counter);
          write(nd, od.resolve(resName + ".xml"));
          String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
          String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
          if (ns == null && "android".equals(prefix)) ns = "http://schemas.android.com/apk/res/android";
          e.setAttributeNS(ns, attr, "@" + type + "/" + resName);
          e.removeChild(ce);
        } else {
          extractInline(root, ce, od, base, type, counter);
        }
      }
      c = next;
    }
  }

  static void write(Document d, Path out) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }
}
