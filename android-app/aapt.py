#!/usr/bin/env python3
"""The resource step of the build: Debian's aapt (aapt 1) makes the R classes and the resource apk.

usage: aapt.py AARS_DIR MANIFEST RES_DIR GEN_DIR APK EXTRA_PACKAGES

The served AARs' res/ folders were written for aapt2; this copies them into GEN_DIR/../aar-res with
the few aapt2-only forms turned into aapt 1 ones (<id> and <macro> elements, attributes named twice
in one styleable, android: attributes newer than the framework-res.apk that aapt reads), then runs
aapt over the app's res with every library res as an overlay and an R class for every package.
res-fallback (beside res) comes last, below the libraries; src/main/assets goes into the apk.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def framework_attrs():
    """The android: attr names that the framework-res.apk knows (read from its public.xml if any,
    else from aapt dump)."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], stdout=subprocess.PIPE,
                         stderr=subprocess.DEVNULL).stdout.decode("utf-8", "replace")
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))


def fix_values(text, known, macros, newer):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", text, re.S):
        macros[m.group(1)] = m.group(2).strip()
    text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\b[^>]*\bname=\"([^\"]+)\"", line)
            if a:
                name = a.group(1)
                if name in seen:
                    continue
                if name.startswith("android:") and name[8:] not in known:
                    # an attribute newer than the framework: a local one of the same field name
                    # (ColorStateListItem_android_lStar), which no layout sets
                    newer.add(name[8:])
                    line = line.replace(name, "android_" + name[8:])
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            lines.append(line)
        return "\n".join(lines)
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)
    # items of styles that set android: attributes the framework does not know
    def item(m):
        name = m.group(1)
        return "" if name[8:] not in known else m.group(0)
    text = re.sub(r"\s*<item\s+name=\"(android:\w+)\"[^>]*>[^<]*</item>", item, text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([\d.]+%)</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def main(aars, manifest, res, gen, apk, extra):
    # res-fallback, beside res, holds the values that only the first commit's hand-held R classes
    # named (library resources that no served library brings): it comes last, so a library that
    # brings them wins.
    fallback = os.path.join(os.path.dirname(os.path.abspath(res)), "res-fallback")
    # the assets go into the apk too: Robolectric reads them from there
    assets = os.path.join(os.path.dirname(os.path.abspath(res)), "assets")
    known = framework_attrs()
    work = os.path.join(os.path.dirname(os.path.abspath(gen)), "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    overlays, macros, newer = [], {}, set()
    for name in sorted(os.listdir(aars)):
        src = os.path.join(aars, name, "res")
        if not os.path.isdir(src):
            continue
        dst = os.path.join(work, name)
        # folders for API levels above the framework-res.apk's (29) use what aapt cannot read
        shutil.copytree(src, dst, ignore=lambda d, names: [
            n for n in names if d == src and any(int(v) > 29 for v in re.findall(r"-v(\d+)", n))])
        overlays.append(dst)
        for folder in os.listdir(dst):
            for f in os.listdir(os.path.join(dst, folder)):
                path = os.path.join(dst, folder, f)
                if folder.startswith("values") and f.endswith(".xml"):
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(fix_values(text, known, macros, newer))
                elif f.endswith(".xml"):
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(text)
    if newer:
        os.makedirs(os.path.join(work, "newer-attrs", "values"))
        with open(os.path.join(work, "newer-attrs", "values", "attrs.xml"), "w", encoding="utf-8") as fh:
            fh.write("<resources>\n" + "".join('    <attr name="android_%s" format="float"/>\n' % a for a in sorted(newer))
                     + "</resources>\n")
        overlays.append(os.path.join(work, "newer-attrs"))
    # @macro/x references become the macro's value
    for d in overlays:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(root, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    if "@macro/" in text:
                        for _ in range(3):
                            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                        with open(path, "w", encoding="utf-8") as fh:
                            fh.write(text)
    packages = set(extra.split(":")) if extra else set()
    for name in os.listdir(aars):
        m = os.path.join(aars, name, "AndroidManifest.xml")
        r = os.path.join(aars, name, "R.txt")
        if os.path.exists(m) and os.path.exists(r) and os.path.getsize(r) > 0:
            with open(m, encoding="utf-8") as fh:
                p = re.search(r"package=\"([^\"]+)\"", fh.read())
            if p:
                packages.add(p.group(1))
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", res] + [x for d in overlays for x in ("-S", d)] + (
           ["-S", fallback] if os.path.isdir(fallback) else []) + (
           ["-A", assets] if os.path.isdir(assets) else []) + [
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(packages))]
    sys.exit(subprocess.run(cmd).returncode)


if __name__ == "__main__":
    main(*sys.argv[1:])
