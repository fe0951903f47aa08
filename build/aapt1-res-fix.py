"""Rewrites an AAR's compiled res/ folder into the form that Debian's aapt (aapt 1) reads.

- <id name="x"/> becomes <item type="id" name="x"/> (aapt 1 knows only the long form);
- <attr format="..." name="android:x"/> loses its format (aapt 1 takes it for a redefinition);
- each @+id/x of the layouts is declared in values/aapt1_ids.xml, so that a layout may name an id
  (@id/x) before the view that creates it, as aapt 2 allows.
"""
import os
import re
import sys

res = sys.argv[1]
declared, created = set(), set()
for root, _, files in os.walk(res):
    for name in files:
        if not name.endswith(".xml"):
            continue
        path = os.path.join(root, name)
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = text
        if os.path.basename(root).startswith("values"):
            fixed = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', fixed)
            declared.update(re.findall(r'<item type="id" name="([^"]*)"', fixed))
        created.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', fixed))
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)

missing = sorted(created - declared)
if missing:
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('    <item type="id" name="%s"/>\n' % n for n in missing)
        f.write("</resources>\n")
