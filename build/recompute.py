#!/usr/bin/env python3
"""Recomputes build/excluded.txt, the source files left out of the build because they do not compile yet.

Compiles everything (Kotlin, then javac) with `mvn -pl build/app compile`, adds the files that had errors to
the list, and repeats until the compile passes. Usage (from the checkout's root, after one `mvn test` or
`mvn -pl build/libs initialize` has unpacked the libraries):

    python3 build/recompute.py          # start from nothing left out
    python3 build/recompute.py --keep   # start from the current list (faster; brings nothing back in)
"""
import os, re, subprocess, sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
MIRROR = os.path.join(ROOT, 'target', 'src', 'java') + os.sep
ERROR = re.compile(r'^\[ERROR\] (?:.*While analysing )?(/\S+?\.(?:kt|java))[:\s]')
PACKAGE = re.compile(r'^package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^import\s+(?:static\s+)?([\w.]+?)(?:\s+as\s+\w+)?;?\s*$', re.M)
DECLARATION = re.compile(r'^(?:(?:public|internal|private|protected|final|abstract|open|sealed|data|enum|annotation|'
                         r'inline|value|static|inner|fun|suspend|const|operator|infix|expect|actual)\s+)*'
                         r'(?:class|interface|object|typealias|@interface|enum|fun|val|var)\s+'
                         r'(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
HEADER = '# Source files (relative to src/main/java) left out of the build. Lines with a reason after "#" are\n' \
         '# left out on purpose and kept by build/recompute.py; the others do not compile yet (made by it).\n'


def read():
    """(files left out on purpose with their reasons, files that did not compile)"""
    kept, failed = {}, set()
    with open(LIST) as f:
        for line in f:
            path, _, why = line.partition('#')
            if path.strip():
                if why.strip():
                    kept[path.strip()] = why.strip()
                else:
                    failed.add(path.strip())
    return kept, failed


def write(kept, paths):
    with open(LIST, 'w') as f:
        f.write(HEADER + ''.join(f'{p}  # {kept[p]}\n' for p in sorted(kept)))
        f.write(''.join(p + '\n' for p in sorted(paths - set(kept))))


def index():
    """(where each fully qualified top-level name is declared, what each source file imports)"""
    declared, imports = defaultdict(set), {}
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for folder, _, names in os.walk(top):
            for name in names:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, top) if base == 'src/main/java' else None
                with open(path, errors='replace') as f:
                    text = f.read()
                package = PACKAGE.search(text)
                package = package.group(1) + '.' if package else ''
                for m in DECLARATION.finditer(text):
                    declared[package + m.group(1)].add(rel)
                if rel:
                    imports[rel] = set(IMPORT.findall(text))
    return declared, imports


def dependents(left_out, declared, imports):
    """The files that import a name declared only in files left out; they cannot compile either."""
    more = set()
    while True:
        new = {f for f, names in imports.items() if f not in left_out and f not in more and any(
            declared.get(n) and declared[n] <= (left_out | more) for n in names)}
        if not new:
            return more
        more |= new


def main():
    declared, imports = index()
    kept, failed = read()
    left_out = failed if '--keep' in sys.argv else set()
    round_ = 0
    while True:
        round_ += 1
        write(kept, left_out)
        run = subprocess.run(['mvn', '-B', '-pl', 'build/app', 'compile'], cwd=ROOT, capture_output=True,
                             text=True, env=dict(os.environ, MAVEN_OPTS='-Xmx12g -Xss8m'))
        log = run.stdout + run.stderr
        with open(os.path.join(ROOT, 'target', 'recompute.log' if round_ > 1 else 'recompute-first.log'), 'w') as f:
            f.write(log)
        if run.returncode == 0:
            print(f'round {round_}: compiles; {len(left_out | set(kept))} files left out')
            return 0
        failing = set()
        with open(os.path.join(ROOT, 'target', 'recompute-rounds.log'), 'a' if round_ > 1 else 'w') as trace:
            for line in log.splitlines():
                m = ERROR.match(line)
                if m and m.group(1).startswith(MIRROR):
                    if m.group(1)[len(MIRROR):] not in failing:
                        trace.write(f'round {round_}: {line[len(m.group(0)) - 1:].strip()[:300]}  {m.group(1)[len(MIRROR):]}\n')
                    failing.add(m.group(1)[len(MIRROR):])
        if not failing:
            print(f'round {round_}: the build fails outside src/main/java; see target/recompute.log')
            return 1
        left_out |= failing
        following = dependents(left_out, declared, imports)
        left_out |= following
        with open(os.path.join(ROOT, 'target', 'recompute-rounds.log'), 'a') as trace:
            trace.write(''.join(f'round {round_}: imports a file left out  {f}\n' for f in sorted(following)))
        print(f'round {round_}: {len(failing)} more files left out, and {len(following)} that import from them '
              f'({len(left_out)} in all)', flush=True)


if __name__ == '__main__':
    sys.exit(main())
