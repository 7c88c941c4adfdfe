#!/usr/bin/env python3
"""Recomputes build/excluded.txt, the source files left out of the build because they do not compile yet.

Compiles everything (Kotlin, then javac) with `mvn -pl build/app compile`, adds the files that had errors to
the list, and repeats until the compile passes. Usage (from the checkout's root, after one `mvn test` or
`mvn -pl build/libs initialize` has unpacked the libraries):

    python3 build/recompute.py          # start from nothing left out
    python3 build/recompute.py --keep   # start from the current list (faster; brings nothing back in)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
MIRROR = os.path.join(ROOT, 'target', 'src', 'java') + os.sep
ERROR = re.compile(r'^\[ERROR\] (?:.*While analysing )?(/\S+?\.(?:kt|java))[:\s]')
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


def main():
    kept, failed = read()
    left_out = failed if '--keep' in sys.argv else set()
    round_ = 0
    while True:
        round_ += 1
        write(kept, left_out)
        run = subprocess.run(['mvn', '-B', '-pl', 'build/app', 'compile'], cwd=ROOT, capture_output=True,
                             text=True, env=dict(os.environ, MAVEN_OPTS='-Xmx12g -Xss8m'))
        log = run.stdout + run.stderr
        with open(os.path.join(ROOT, 'target', 'recompute.log'), 'w') as f:
            f.write(log)
        if run.returncode == 0:
            print(f'round {round_}: compiles; {len(left_out | set(kept))} files left out')
            return 0
        failing = set()
        for line in log.splitlines():
            m = ERROR.match(line)
            if m and m.group(1).startswith(MIRROR):
                failing.add(m.group(1)[len(MIRROR):])
        if not failing:
            print(f'round {round_}: the build fails outside src/main/java; see target/recompute.log')
            return 1
        left_out |= failing
        print(f'round {round_}: {len(failing)} more files left out ({len(left_out)} in all)', flush=True)


if __name__ == '__main__':
    sys.exit(main())
