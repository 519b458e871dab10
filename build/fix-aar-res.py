#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res/ so that Debian's aapt (API 29) links it: <id name=".."/> becomes
<item type="id" .../>, android:lStar is dropped, android: attributes lose a redeclared format, and
aapt2 macros are expanded in place, ids are declared where first used, and folders for API 30 and
later (whose framework resources aapt's API 29 framework lacks) are dropped."""
import os, re, shutil, sys

root = sys.argv[1]
for d in os.listdir(root):
    if re.search(r'-v(3\d|[4-9]\d)\b', d):
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
texts = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()
    texts[path] = text
for path, text in texts.items():
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if os.sep + 'values' in path:
        new = re.sub(r'<id name="([^"]*)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'[ \t]*<attr[^>]*name="android:lStar"[^>]*/>\n?', '', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
    else:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
