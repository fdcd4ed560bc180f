#!/usr/bin/env python3
"""The build's resource step (Maven runs it in generate-sources).

Unpacks the AARs that Maven copied to target/aars (classes into target/classes, androidx.test's
into target/test-classes), rewrites copies of their resources for Debian's aapt v1, links the app's
and the AARs' resources into target/resources.ap_, writes and compiles the R classes (the app's and
each library's, with the app's final ids), lays target/src (src/main/java and
stubs/) and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
PACKAGE = "com.makane.fireflyburgeriq"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

MACROS = {}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        files = glob.glob(os.path.join(out, "res", "**", "*.xml"), recursive=True)
        for f in files:
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
        for f in files:
            fix(f)
    classes = os.path.join(out, "classes.jar")
    if os.path.exists(classes):
        dest = os.path.join(TARGET, "test-classes" if name.startswith("androidx.test") else "classes")
        with zipfile.ZipFile(classes) as z:
            z.extractall(dest)
    return out


def fix(path):
    """Rewrites what aapt v1 cannot read in a newer AAR's resource file."""
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r"@macro/([\w.]+)", lambda m: MACROS.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
    new = new.replace('="@id/', '="@+id/')
    new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, wanted, final, values, out):
    by_type = {}
    for (rtype, name), (jtype, value) in sorted(wanted.items()):
        if (rtype, name) in values:
            value = values[(rtype, name)][1]
        elif rtype == "styleable" and name == "ColorStateListItem_android_lStar":
            value = values[("styleable", "ColorStateListItem_lStar")][1]
        else:
            value = "{}" if jtype == "int[]" else "0"
        mod = "public static final" if final and jtype == "int" else "public static"
        by_type.setdefault(rtype, []).append(f"    {mod} {jtype} {name} = {value};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(v) + "\n  }\n" for t, v in by_type.items())
    path = os.path.join(out, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    return path


def main():
    aars = [unpack(a) for a in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))]
    res = os.path.join(TARGET, "res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src", "main", "res"), res)
    graphs = []
    if os.path.isdir(os.path.join(res, "navigation")):
        # aapt v1 has no navigation type: the graphs are compiled as xml and R.navigation repeats the ids.
        graphs = [f[:-4] for f in os.listdir(os.path.join(res, "navigation"))]
        os.makedirs(os.path.join(res, "xml"), exist_ok=True)
        for f in os.listdir(os.path.join(res, "navigation")):
            shutil.move(os.path.join(res, "navigation", f), os.path.join(res, "xml", f))
        os.rmdir(os.path.join(res, "navigation"))
    symdir = os.path.join(TARGET, "symbols")
    os.makedirs(symdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-S", res]
    for a in aars:
        if os.path.isdir(os.path.join(a, "res")) and "androidx.test" not in a:
            cmd += ["-S", os.path.join(a, "res")]
    cmd += ["-J", symdir, "--output-text-symbols", symdir, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    values = symbols(os.path.join(symdir, "R.txt"))
    for g in graphs:
        values[("navigation", g)] = ("int", values[("xml", g)][1])
    rdir = os.path.join(TARGET, "r")
    shutil.rmtree(rdir, ignore_errors=True)
    sources = [write_r(PACKAGE, values, True, values, rdir)]
    done = {PACKAGE}
    for a in aars:
        rtxt = os.path.join(a, "R.txt")
        manifest = open(os.path.join(a, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and package not in done:
            done.add(package)
            sources.append(write_r(package, symbols(rtxt), False, values, rdir))
    classes = os.path.join(TARGET, "classes")
    subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes] + sources, check=True)

    src = os.path.join(TARGET, "src")
    shutil.rmtree(src, ignore_errors=True)
    # Fresh times, so javac recompiles the Java sources too and none keeps an old R constant.
    shutil.copytree(os.path.join(ROOT, "src", "main", "java"), src, copy_function=shutil.copy)
    # stubs/host is the start command's host, compiled with the tests
    shutil.copytree(os.path.join(ROOT, "stubs"), src, dirs_exist_ok=True,
                    ignore=lambda d, names: ["host"] if d == os.path.join(ROOT, "stubs") else [])

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={TARGET}/resources.ap_\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
