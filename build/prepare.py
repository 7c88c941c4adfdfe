#!/usr/bin/env python3
"""Build steps that Maven's plugins do not offer; run by exec-maven-plugin.

`prepare.py libs` (module build/libs): unpacks each AAR copied into target/deps (classes.jar, libs/*.jar,
res/ and its manifest) into target/aar/<group>/<artifact>, and moves the plain jars into target/libs.
The registry serves the Compose compiler plugin only for the embeddable Kotlin compiler, whose IntelliJ
classes are relocated under org.jetbrains.kotlin.com.intellij, while kotlin-maven-plugin runs the plain
compiler: target/compose-compiler-plugin.jar is that plugin with the relocation undone.

`prepare.py` (module build/app, generate-sources):

1. Mirrors src/main/java into target/src/java, leaving out the files named in build/excluded.txt.
2. Makes the resource apk and R with Debian's aapt (installed here where missing) from
   src/main/AndroidManifest.xml, src/main/res and every library's res/ (rewritten as aapt v1 needs).
   The app's R (package of the manifest) is written once; every other R package (the libraries' and the
   ones the code imports) gets an R whose inner classes extend the app's, so all share one set of ids.
   The manifest is first merged with the libraries' manifests into target/AndroidManifest.xml, as
   Android's manifest merger does for an app: their permissions and application components come in
   (Firebase's component registrars and init provider, androidx.startup's initializers ...), a component
   that two manifests name once, with the meta-data of both.
3. Writes target/test-config/com/android/tools/test_config.properties for Robolectric.

With the resources it writes res/raw/third_party_licenses and third_party_license_metadata (target/res-licences),
as Google's oss-licenses build plugin does, for the licences screen (stubs/.../OssLicensesMenuActivity): each
library the app is built with (build/app/pom.xml's system-scope dependencies) with the licences its POM in the
local repository (M2_REPO, else ~/.m2/repository) names, or its parent POM's; a library whose POMs name none is
left out. The metadata's lines are "start:length library", a span of the licences file's bytes.

`prepare.py classes-jar` (module build/app, before the tests): target/app-classes.jar, the compiled app
without directory entries, which the tests run against. Robolectric finds its fonts as the class-path
resource "fonts/"; the app's own package `fonts` would be that directory in target/classes.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
MIRROR = os.path.join(TARGET, 'src', 'java')
APP_MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
MANIFEST = os.path.join(TARGET, 'AndroidManifest.xml')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
LIB_RES = os.path.join(TARGET, 'res-libs')


def unpack_libraries():
    deps = os.path.join(TARGET, 'deps')
    with open(os.path.join(ROOT, 'build', 'libs', 'pom.xml'), encoding='utf-8') as f:
        items = re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>'
                           r'<version>([^<]+)</version><type>(\w+)</type>', f.read())
    os.makedirs(os.path.join(TARGET, 'libs'), exist_ok=True)
    for group, artifact, version, kind in items:
        name = f'{artifact}-{version}.{kind}'
        if kind == 'jar':
            shutil.copy2(os.path.join(deps, name), os.path.join(TARGET, 'libs', name))
            continue
        dest = os.path.join(TARGET, 'aar', group, artifact)
        if os.path.exists(os.path.join(dest, 'classes.jar')):
            continue
        with zipfile.ZipFile(os.path.join(deps, name)) as z:
            for entry in z.namelist():
                if entry in ('classes.jar', 'AndroidManifest.xml') or entry.startswith(('res/', 'libs/')):
                    z.extract(entry, dest)
    unshade_compose_plugin(os.path.join(deps, 'kotlin-compose-compiler-plugin-embeddable-2.1.21.jar'))
    print(f'prepare: {len(items)} libraries unpacked')


def unshade_compose_plugin(jar):
    out = os.path.join(TARGET, 'compose-compiler-plugin.jar')
    with zipfile.ZipFile(jar) as src, zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as dest:
        for entry in src.infolist():
            data = src.read(entry)
            if entry.filename.endswith('.class'):
                data = relocate_class(data)
            dest.writestr(entry, data)


CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                  19: 2, 20: 2}


def relocate_class(data):
    """Rewrites the class file's Utf8 constants from the relocated IntelliJ package to the plain one."""
    count = int.from_bytes(data[8:10], 'big')
    out, at, index = [data[:10]], 10, 1
    while index < count:
        tag = data[at]
        if tag == 1:
            length = int.from_bytes(data[at + 1:at + 3], 'big')
            text = data[at + 3:at + 3 + length]
            text = text.replace(b'org/jetbrains/kotlin/com/intellij', b'com/intellij')
            text = text.replace(b'org.jetbrains.kotlin.com.intellij', b'com.intellij')
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            at += 3 + length
        else:
            size = CONSTANT_SIZES[tag]
            out.append(data[at:at + 1 + size])
            at += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[at:])
    return b''.join(out)


def excluded():
    path = os.path.join(ROOT, 'build', 'excluded.txt')
    if not os.path.exists(path):
        return set()
    with open(path) as f:
        return {l.partition('#')[0].strip() for l in f if l.partition('#')[0].strip()}


def mirror():
    skip = excluded()
    shutil.rmtree(MIRROR, ignore_errors=True)
    # classes of files that are now left out must not stay on the class path
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    count = 0
    for root, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            full = os.path.join(root, name)
            rel = os.path.relpath(full, SRC)
            if rel in skip:
                continue
            dest = os.path.join(MIRROR, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)
            count += 1
    print(f'prepare: {count} source files in the build, {len(skip)} left out')


def ensure_aapt():
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    subprocess.run(['apt-get', 'update', '-qq'], check=True)
    subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def libraries():
    """(package, res dir) of every unpacked AAR, in a stable order."""
    out = []
    aar = os.path.join(TARGET, 'aar')
    for group in sorted(os.listdir(aar)):
        for art in sorted(os.listdir(os.path.join(aar, group))):
            base = os.path.join(aar, group, art)
            with open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            out.append((package, os.path.join(base, 'res'), f'{group}.{art}'))
    return out


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifest(libs):
    """target/AndroidManifest.xml: the app's manifest with the libraries' permissions and components."""
    import xml.etree.ElementTree as ET
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    app = ET.parse(APP_MANIFEST).getroot()
    package = app.get('package')
    application = app.find('application')
    names = {(e.tag, e.get(ANDROID + 'name')) for e in app if e.tag == 'uses-permission'}
    components = {(e.tag, e.get(ANDROID + 'name')): e for e in application}
    for lib_package, res, _ in libs:
        with open(os.path.join(os.path.dirname(res), 'AndroidManifest.xml'), encoding='utf-8') as f:
            text = f.read().replace('${applicationId}', package).replace('${appAuthRedirectScheme}', package)
        lib = ET.fromstring(text)
        for e in lib.findall('uses-permission'):
            if (e.tag, e.get(ANDROID + 'name')) not in names:
                names.add((e.tag, e.get(ANDROID + 'name')))
                app.insert(list(app).index(application), e)
        for e in lib.findall('application/*'):
            name = e.get(ANDROID + 'name', '')
            if name.startswith('.'):
                e.set(ANDROID + 'name', lib_package + name)
            if e.get(TOOLS + 'node') == 'remove':
                continue
            for attr in [a for a in e.attrib if a.startswith(TOOLS)]:
                del e.attrib[attr]
            have = components.get((e.tag, e.get(ANDROID + 'name')))
            if have is None:
                components[(e.tag, e.get(ANDROID + 'name'))] = e
                application.append(e)
                continue
            known = {m.get(ANDROID + 'name') for m in have.findall('meta-data')}
            have.extend(m for m in e.findall('meta-data') if m.get(ANDROID + 'name') not in known)
    ET.ElementTree(app).write(MANIFEST + f'.{os.getpid()}', encoding='utf-8', xml_declaration=True)
    os.replace(MANIFEST + f'.{os.getpid()}', MANIFEST)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
# their -v31/-v34 folders name framework resources that API 29's framework-res.apk lacks, or what only those define
API31_ONLY = ('com.google.android.material.material', 'androidx.core.core-splashscreen')


def rewrite_library_res(libs):
    """Copies each library's res/ into target/res-libs with the rewrites aapt v1 needs (BUILD-NOTES.md)."""
    stamp = os.path.join(LIB_RES, '.done')
    if os.path.exists(stamp):
        return
    shutil.rmtree(LIB_RES, ignore_errors=True)
    macros = {}
    for _, res, _ in libs:
        for root, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml') and os.path.basename(root).startswith('values'):
                    with open(os.path.join(root, name), encoding='utf-8') as f:
                        macros.update(MACRO.findall(f.read()))
    for _, res, key in libs:
        if not os.path.isdir(res):
            continue
        for root, _, files in os.walk(res):
            folder = os.path.basename(root)
            for name in files:
                src = os.path.join(root, name)
                dest = os.path.join(LIB_RES, key, os.path.relpath(src, res))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if not name.endswith('.xml'):
                    shutil.copy2(src, dest)
                    continue
                with open(src, encoding='utf-8') as f:
                    text = f.read()
                if ('-v31' in folder or '-v34' in folder) and key in API31_ONLY:
                    continue
                text = MACRO.sub('', text)
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
                if folder.startswith('values'):
                    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
                    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                if folder.startswith('layout'):
                    text = re.sub(r'"@id/', '"@+id/', text)
                with open(dest, 'w', encoding='utf-8') as f:
                    f.write(text)
    open(stamp, 'w').close()


def r_packages(sources):
    """Packages whose R the code names: imported ones and the own package of files that use R unimported."""
    found = set()
    for root, _, files in os.walk(sources):
        for name in files:
            with open(os.path.join(root, name), encoding='utf-8', errors='replace') as f:
                text = f.read()
            for m in re.finditer(r'^import\s+([\w.]+)\.R(?:\.\w+)?\s*;?\s*$', text, re.M):
                found.add(m.group(1))
            if re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M):
                m = re.search(r'^package\s+([\w.]+)', text, re.M)
                if m:
                    found.add(m.group(1))
    return found


def resources(r_out=R_OUT, apk=APK, sources=MIRROR):
    ensure_aapt()
    libs = libraries()
    rewrite_library_res(libs)
    merge_manifest(libs)
    with open(MANIFEST, encoding='utf-8') as f:
        app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', r_out, '-F', apk, '-S', RES]
    # aapt v1 knows no res/navigation: the graphs go in as xml resources, and R.navigation names them
    graphs = sorted(os.listdir(os.path.join(RES, 'navigation'))) if os.path.isdir(os.path.join(RES, 'navigation')) else []
    if graphs:
        app_res = os.path.join(os.path.dirname(r_out), 'res-app')
        shutil.rmtree(app_res, ignore_errors=True)
        shutil.copytree(RES, app_res, ignore=lambda d, names: ['navigation'] if d == RES else [])
        os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
        for graph in graphs:
            shutil.copy2(os.path.join(RES, 'navigation', graph), os.path.join(app_res, 'xml', graph))
        cmd[cmd.index(RES)] = app_res
    for _, _, key in libs:
        if os.path.isdir(os.path.join(LIB_RES, key)):
            cmd += ['-S', os.path.join(LIB_RES, key)]
    cmd += ['-S', licences()]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(r_out, *app_package.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    # the other packages' R classes extend these inner classes
    text = text.replace('public static final class', 'public static class')
    if graphs:
        names = [g[:-4] for g in graphs if g.endswith('.xml')]
        ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', text.split('public static class xml ')[1].split('}')[0]))
        fields = ''.join(f'        public static final int {n}={ids[n]};\n' for n in names)
        text = text.rstrip()[:-1] + f'    public static class navigation {{\n{fields}    }}\n}}\n'

    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text)
    inner = re.findall(r'public static class (\w+)', text)
    packages = ({p for p, _, _ in libs} | r_packages(sources)) - {app_package}
    for package in sorted(packages):
        body = ''.join(f'    public static class {c} extends {app_package}.R.{c} {{}}\n' for c in inner)
        path = os.path.join(r_out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
    print(f'prepare: resource apk and R for {len(packages) + 1} packages')
    return app_package


def tag(text, name):
    m = re.search(rf'<{name}>\s*([^<]*?)\s*</{name}>', text)
    return m.group(1) if m else None


def pom_licences(group, artifact, version, m2):
    """'name, url' of each licence that the library's POM names, or its parent POM's."""
    pom = os.path.join(m2, *group.split('.'), artifact, version, f'{artifact}-{version}.pom')
    if not os.path.exists(pom):
        return []
    with open(pom, encoding='utf-8') as f:
        text = re.sub(r'<!--.*?-->', '', f.read(), flags=re.S)
    block = re.search(r'<licenses>(.*?)</licenses>', text, re.S)
    if block:
        return [', '.join(filter(None, (tag(l, 'name'), tag(l, 'url'))))
                for l in re.findall(r'<license>(.*?)</license>', block.group(1), re.S)]
    parent = re.search(r'<parent>(.*?)</parent>', text, re.S)
    return pom_licences(*(tag(parent.group(1), t) for t in ('groupId', 'artifactId', 'version')), m2) if parent else []


def licences():
    """target/res-licences/raw: the libraries' licences, as the oss-licenses plugin writes them."""
    m2 = os.environ.get('M2_REPO') or os.path.expanduser('~/.m2/repository')
    with open(os.path.join(ROOT, 'build', 'app', 'pom.xml'), encoding='utf-8') as f:
        deps = re.findall(r'<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>'
                          r'<version>([^<]+)</version>(?:<classifier>[^<]*</classifier>)?<scope>system</scope>', f.read())
    texts, spans, metadata = b'', {}, []
    for group, artifact, version in dict.fromkeys(deps):
        text = '\n'.join(pom_licences(group, artifact, version, m2)).encode('utf-8')
        if not text:
            continue
        if text not in spans:
            spans[text] = f'{len(texts)}:{len(text)}'
            texts += text + b'\n'
        metadata.append(f'{spans[text]} {group}:{artifact}\n')
    raw = os.path.join(TARGET, 'res-licences', 'raw')
    os.makedirs(raw, exist_ok=True)
    with open(os.path.join(raw, 'third_party_licenses'), 'wb') as f:
        f.write(texts)
    with open(os.path.join(raw, 'third_party_license_metadata'), 'w', encoding='utf-8') as f:
        f.writelines(metadata)
    print(f'prepare: licences of {len(metadata)} libraries')
    return os.path.dirname(raw)


def test_config(app_package):
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={APK}\n'
                f'android_merged_assets={ASSETS}\n'
                f'android_custom_package={app_package}\n')


def classes_jar():
    classes = os.path.join(TARGET, 'classes')
    with zipfile.ZipFile(os.path.join(TARGET, 'app-classes.jar'), 'w', zipfile.ZIP_STORED) as jar:
        for root, _, files in os.walk(classes):
            for name in files:
                full = os.path.join(root, name)
                jar.write(full, os.path.relpath(full, classes))


if __name__ == '__main__':
    if sys.argv[1:] == ['classes-jar']:
        classes_jar()
        sys.exit(0)
    if sys.argv[1:] == ['libs']:
        unpack_libraries()
        sys.exit(0)
    mirror()
    test_config(resources())
