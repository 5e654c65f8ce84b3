#!/usr/bin/env python3
"""Lays out the sources that the build compiles: src/main/java and stubs/, less the files that README's
left-out list names (one `- `pattern` — reason` line each, between the left-out markers; `*` spans folders).
usage: app-src.py <basedir> <outdir>"""
import fnmatch, os, re, shutil, sys
base, out = sys.argv[1:3]
readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
block = readme.split('<!-- left-out:start -->')[1].split('<!-- left-out:end -->')[0]
patterns = re.findall(r'^- `([^`]+)`', block, re.M)
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(os.path.join(base, root)):
        for f in files:
            path = os.path.relpath(os.path.join(d, f), base)
            if not f.endswith(('.java', '.kt')):
                continue
            if any(fnmatch.fnmatch(path, p) for p in patterns):
                left += 1
                continue
            dest = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(base, path), dest)
            kept += 1
print(f"app-src: {kept} files compiled, {left} left out")
