#!/usr/bin/env python3
"""Prepares what Maven cannot do for an Android app, before `mvn` runs:

1. installs Debian's aapt and android-framework-res when they are missing;
2. fetches every AAR named in android/aars.txt and installs its classes.jar as the jar of the same
   coordinates in the local Maven repository (many androidx POMs name AAR-only artifacts as jars);
3. builds the resources apk and the libraries' R classes with aapt (the app's own R.java is committed);
4. writes the test_config.properties through which Robolectric finds the manifest and resources.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "android")
REPO = os.environ.get("MAVEN_REPO", os.path.expanduser("~/.m2/repository"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(cmd, **kw):
    print("+", " ".join(cmd)[:160], flush=True)
    subprocess.run(cmd, check=True, **kw)


def coordinates():
    with open(os.path.join(ROOT, "android", "aars.txt")) as f:
        return [l.strip().split(":") for l in f if l.strip() and not l.startswith("#")]


def repo_path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def install_tools():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    run(["apt-get", "update", "-q"])
    run(["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"])


def fetch_aars(coords):
    missing = [c for c in coords if not os.path.exists(repo_path(*c, "aar"))]
    if missing:
        work = os.path.join(ROOT, "target", "aar-fetch")
        os.makedirs(work, exist_ok=True)
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            "<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            "</exclusion></exclusions></dependency>" for g, a, v in missing)
        with open(os.path.join(work, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        run(["mvn", "-q", "-B", "-f", os.path.join(work, "pom.xml"), "dependency:resolve"])
    for g, a, v in coords:
        jar = repo_path(g, a, v, "jar")
        with zipfile.ZipFile(repo_path(g, a, v, "aar")) as z:
            if not os.path.exists(jar):
                with open(jar, "wb") as f:
                    f.write(z.read("classes.jar") if "classes.jar" in z.namelist() else empty_jar())
                # Marks the jar as installed locally, as `mvn install:install-file` does, and drops
                # Maven's memory of an earlier failed download of it.
                if os.path.exists(jar + ".lastUpdated"):
                    os.remove(jar + ".lastUpdated")
                with open(os.path.join(os.path.dirname(jar), "_remote.repositories"), "a") as f:
                    f.write(f"{a}-{v}.jar>=\n")
            dest = os.path.join(OUT, "aars", f"{g}_{a}")
            if not os.path.isdir(dest):
                for n in z.namelist():
                    if n == "AndroidManifest.xml" or (n.startswith("res/") and not n.endswith("/")):
                        z.extract(n, dest)
                rewrite_values(os.path.join(dest, "res"))


def empty_jar():
    import io
    b = io.BytesIO()
    with zipfile.ZipFile(b, "w") as z:
        z.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n")
    return b.getvalue()


def rewrite_values(res):
    """The three rewrites aapt 10 needs to read current AAR resources."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for n in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, n)
            with open(p, encoding="utf-8") as f:
                s = f.read()
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s+format="(enum|flags)"', "", s)
            s = re.sub(r'<item name="android:lStar">[^<]*</item>', "", s)
            s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', "", s)
            with open(p, "w", encoding="utf-8") as f:
                f.write(s)


def aapt(coords):
    packages, res_dirs = [], []
    for g, a, v in coords:
        dest = os.path.join(OUT, "aars", f"{g}_{a}")
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            with open(manifest, encoding="utf-8") as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(dest, "res")):
            res_dirs += ["-S", os.path.join(dest, "res")]
    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(OUT, "resources.ap_")
    run(["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res"),
         *res_dirs, "-I", FRAMEWORK, "--auto-add-overlay", "--extra-packages", ":".join(packages), "-F", apk])
    # The app's own R.java is committed, with ids pinned by res/values/public.xml.
    shutil.rmtree(os.path.join(gen, "com", "ixlatra", "kids"), ignore_errors=True)
    config = os.path.join(OUT, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                "android_custom_package=com.ixlatra.kids\n")


if __name__ == "__main__":
    install_tools()
    coords = coordinates()
    fetch_aars(coords)
    aapt(coords)
