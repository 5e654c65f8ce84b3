#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the first commit's R pieces (src/main/java/.../R*.java), so that every
resource keeps the id that they give it. The pieces themselves stay out of the compile: aapt2 writes R.
usage: stable-ids.py <basedir> <package> <out>"""
import glob, os, re, sys
base, pkg, out = sys.argv[1:4]
ids = {}
for f in sorted(glob.glob(os.path.join(base, 'src/main/java', *pkg.split('.'), 'R*.java'))):
    kind = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = 'id' if m.group(1) == 'Ids' else m.group(1)
        m = re.search(r'public (?:final )?static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and kind and kind != 'styleable':
            # R writes a style's dots as underscores: the resource itself has the dots
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            ids[(kind, name)] = int(m.group(2), 0)
with open(out, 'w') as o:
    for (kind, name), v in sorted(ids.items(), key=lambda kv: kv[1]):
        o.write(f"{pkg}:{kind}/{name} = 0x{v:08x}\n")
print(f"stable-ids: {len(ids)} ids pinned")
