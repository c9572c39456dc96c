#!/usr/bin/env python3
"""Resources for the Maven build: merges the app's res/ with every AAR's res/, rewrites what Debian's aapt v1
(against API-29 framework-res) rejects, runs aapt (R.java + resources.ap_), writes the R classes of the
program's other packages and of each library (from its R.txt, with the app's ids), and the
com/android/tools/test_config.properties that Robolectric reads.

usage: aapt.py MAIN_DIR TARGET_DIR AARS_DIR AAR_ORDER_FILE
"""
import glob, hashlib, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ralretia.tech.qrcode"
# the same R table under the other package names that the project's code imports
OWN_PACKAGES = ["com.ralderex.qrcode", "com.ralretia.libgocross", "com.ralderex.qrcode.barcode.scanner.reader"]
# library R classes checked into src/main/java
CHECKED_IN_R = {"com.google.android.gms.maps"}
LSTAR = 0x01010647  # android:attr/lStar (API 31), read from android-all's android.R$attr

main_dir, target, aars_dir, order_file = sys.argv[1:5]
out = os.path.join(target, "aapt")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
cfg_dir = os.path.join(target, "generated-test-resources", "robolectric", "com", "android", "tools")

order = [l.strip() for l in open(order_file) if l.strip()]
libs = [os.path.join(aars_dir, n) for n in order if os.path.isdir(os.path.join(aars_dir, n))]


def files_under(d):
    for root, _, names in os.walk(d):
        for n in sorted(names):
            yield os.path.join(root, n)


h = hashlib.sha1()
for f in [__file__, order_file, os.path.join(main_dir, "AndroidManifest.xml")] + \
        sorted(files_under(os.path.join(main_dir, "res"))) + sorted(files_under(os.path.join(main_dir, "assets"))):
    h.update(f.encode())
    h.update(open(f, "rb").read())
for l in libs:
    h.update(l.encode())
stamp = h.hexdigest()
stamp_file = os.path.join(out, "stamp")
if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(apk):
    print("aapt: resources unchanged")
    sys.exit(0)

public = {}
dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
for m in re.finditer(r"spec resource 0x([0-9a-f]+) android:(\w+)/(\w+): flags=0x40000000", dump):
    public[(m.group(2), m.group(3))] = int(m.group(1), 16)

shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
res_dirs, nav_names, dropped_lstar = [], set(), []


def fix_text(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<macro\b[^>]*/>\s*", "", text)
    text = text.replace("@navigation/", "@xml/")
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*(/>|>\s*</id>)", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([\d.]+%p?)\s*</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable_attr(m):
        name = m.group(1)
        if ("attr", name) not in public:
            if name == "lStar":
                dropped_lstar.append(1)
            return ""
        return '<attr name="android:%s"/>' % name
    text = re.sub(r"<attr\s+[^>]*?name=\"android:(\w+)\"[^>]*?/>", styleable_attr, text)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*?(/>|>.*?</item>)",
                  lambda m: m.group(0) if ("attr", m.group(1)) in public else "", text, flags=re.S)
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                  lambda m: m.group(0) if ("attr", m.group(1)) in public else "", text)

    def fw_ref(m):
        t, n = m.group(1), m.group(2)
        if (t, n) in public:
            return m.group(0)
        return {"color": "#ff808080", "dimen": "0dp"}.get(t, m.group(0))
    text = re.sub(r"@android:(\w+)/(\w+)", fw_ref, text)
    return text


def copy_res(src, dst, is_app):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for f in files_under(src):
        rel = os.path.relpath(f, src)
        parts = rel.split(os.sep)
        if parts[0].startswith("navigation"):
            parts[0] = parts[0].replace("navigation", "xml", 1)
            if is_app:
                nav_names.add(os.path.splitext(parts[-1])[0])
        d = os.path.join(dst, *parts)
        os.makedirs(os.path.dirname(d), exist_ok=True)
        if f.endswith(".xml"):
            with open(f, encoding="utf-8") as fh:
                text = fh.read()
            with open(d, "w", encoding="utf-8") as fh:
                fh.write(fix_text(text, macros))
        else:
            shutil.copyfile(f, d)


copy_res(os.path.join(main_dir, "res"), os.path.join(out, "res", "app"), True)
res_dirs.append(os.path.join(out, "res", "app"))
for l in libs:
    if os.path.isdir(os.path.join(l, "res")):
        d = os.path.join(out, "res", os.path.basename(l))
        copy_res(os.path.join(l, "res"), d, False)
        if os.path.isdir(d):
            res_dirs.append(d)

# forward references (@id/x before any @+id/x) need a declaration for aapt v1
refs = set()
for d in res_dirs:
    for f in files_under(d):
        if f.endswith(".xml"):
            refs.update(re.findall(r"\"@id/(\w+)\"", open(f, encoding="utf-8").read()))
with open(os.path.join(out, "res", "app", "values", "zz_aapt1_ids.xml") if os.path.isdir(
        os.path.join(out, "res", "app", "values")) else os.path.join(out, "zz.xml"), "w") as fh:
    fh.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % r for r in sorted(refs)) + "</resources>\n")

# the manifest merger's work: components, meta-data and permissions of every library manifest join the app's
A = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
ET.register_namespace("android", A[1:-1])
manifest_tree = ET.parse(os.path.join(main_dir, "AndroidManifest.xml"))
manifest = manifest_tree.getroot()
app_pkg = manifest.get("package")
application = manifest.find("application")
by_name = {(e.tag, e.get(A + "name")): e for e in application}
perms = {e.get(A + "name") for e in manifest.findall("uses-permission")}
for l in libs:
    lm = os.path.join(l, "AndroidManifest.xml")
    if not os.path.exists(lm):
        continue
    root = ET.fromstring(open(lm, encoding="utf-8").read().replace("${applicationId}", app_pkg))
    for e in root.iter():
        for k in [k for k in e.attrib if k.startswith(TOOLS) or
                  (k.startswith(A) and ("attr", k[len(A):]) not in public)]:
            del e.attrib[k]
    for e in root.findall("uses-permission"):
        if e.get(A + "name") not in perms:
            perms.add(e.get(A + "name"))
            manifest.insert(0, e)
    la = root.find("application")
    for e in (la if la is not None else []):
        key = (e.tag, e.get(A + "name"))
        if key in by_name:
            have = {(c.tag, c.get(A + "name")) for c in by_name[key]}
            for c in e:
                if (c.tag, c.get(A + "name")) not in have:
                    by_name[key].append(c)
        else:
            by_name[key] = e
            application.append(e)
merged_manifest = os.path.join(out, "AndroidManifest.xml")
manifest_tree.write(merged_manifest, encoding="utf-8", xml_declaration=True)

assets = os.path.join(out, "assets")
os.makedirs(assets)
for src in [os.path.join(main_dir, "assets")] + [os.path.join(l, "assets") for l in libs]:
    if os.path.isdir(src):
        shutil.copytree(src, assets, dirs_exist_ok=True)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
       "-M", merged_manifest, "-I", FRAMEWORK]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-A", assets, "-J", gen, "-F", apk]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stderr)
    sys.exit("aapt failed")

r_path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
r_java = re.sub(r"/\*\*.*?\*/\s*", "", open(r_path, encoding="utf-8").read(), flags=re.S)
if dropped_lstar:
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar: put the attr back with its real id
    m = re.search(r"public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", r_java)
    if m:
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        ids2 = sorted(ids + [LSTAR])
        pos = ids2.index(LSTAR)
        r_java = r_java.replace(m.group(0), "public static final int[] ColorStateListItem = {\n            " +
                                ", ".join("0x%08x" % i for i in ids2) + "\n        };")

        def shift(mm):
            i = int(mm.group(2))
            return "%s%d;" % (mm.group(1), i + 1 if i >= pos else i)
        r_java = re.sub(r"(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);", shift, r_java)
        r_java = r_java.replace("public static final class styleable {",
                                "public static final class styleable {\n        public static final int "
                                "ColorStateListItem_android_lStar = %d;" % pos, 1)
if nav_names:
    r_java = r_java.rstrip().rstrip("}") + "    public static final class navigation {\n" + "".join(
        "        public static final int %s = xml.%s;\n" % (n, n) for n in sorted(nav_names)) + "    }\n}\n"
with open(r_path, "w", encoding="utf-8") as fh:
    fh.write(r_java)
for pkg in OWN_PACKAGES:
    p = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as fh:
        fh.write(r_java.replace("package %s;" % APP_PACKAGE, "package %s;" % pkg, 1))

# library R classes from R.txt, with the app's ids
values = {}
for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", r_java, re.S):
    t = cls.group(1)
    for m in re.finditer(r"public static final int (\w+)\s*=\s*([^;]+);", cls.group(2)):
        values[(t, m.group(1))] = ("int", m.group(2).strip())
    for m in re.finditer(r"public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};", cls.group(2)):
        values[(t, m.group(1))] = ("int[]", "{" + " ".join(m.group(2).split()) + "}")
per_pkg = {}
for l in libs:
    rtxt, man = os.path.join(l, "R.txt"), os.path.join(l, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.exists(man)):
        continue
    pm = re.search(r"package=\"([^\"]+)\"", open(man, encoding="utf-8").read())
    if not pm or pm.group(1) in CHECKED_IN_R or pm.group(1) == APP_PACKAGE:
        continue
    entries = per_pkg.setdefault(pm.group(1), {})
    for line in open(rtxt, encoding="utf-8"):
        p = line.split()
        if len(p) >= 3 and (p[1], p[2]) in values:
            entries.setdefault(p[1], set()).add(p[2])
for pkg, entries in per_pkg.items():
    body = []
    for t in sorted(entries):
        body.append("  public static final class %s {" % t)
        for n in sorted(entries[t]):
            kind, v = values[(t, n)]
            body.append("    public static final %s %s = %s;" % (kind, n, v))
        body.append("  }")
    p = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as fh:
        fh.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))

os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, "test_config.properties"), "w") as fh:
    fh.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
             "android_custom_package=%s\n" % (os.path.abspath(merged_manifest),
                                             os.path.abspath(assets), os.path.abspath(apk), APP_PACKAGE))
with open(stamp_file, "w") as fh:
    fh.write(stamp)
print("aapt: %d resource folders, R for %d library packages" % (len(res_dirs), len(per_pkg)))
