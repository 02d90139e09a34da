#!/usr/bin/env python3
"""Copies src/main/java into target/generated-sources/app, less the files that build-excludes.txt
lists (one path under src/main/java a line; # starts a comment), so that kotlinc and javac both
compile the same set; the SDK stand-ins of stubs/sdk are compiled with them. Usage: sources.py BASEDIR TARGET EXCLUDES_FILE"""
import os, shutil, sys

basedir, target, excludes = sys.argv[1:4]
src = os.path.join(basedir, "src", "main", "java")
out = os.path.join(target, "generated-sources", "app")
excluded = set()
with open(excludes) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
# no class of an earlier build may stand in for a file that is now left out: start target/classes
# anew (android_res.py then extracts the AAR classes into it again)
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
kept = 0
for dp, _, fns in os.walk(src):
    for fn in fns:
        rel = os.path.relpath(os.path.join(dp, fn), src)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
        kept += 1
stubs = os.path.join(basedir, "stubs", "sdk")
if os.path.isdir(stubs):
    for dp, _, fns in os.walk(stubs):
        for fn in fns:
            rel = os.path.relpath(os.path.join(dp, fn), stubs)
            if os.path.exists(os.path.join(src, rel)):
                sys.exit("stubs/sdk/%s stands in src/main/java too" % rel)
    shutil.copytree(stubs, out, dirs_exist_ok=True)
print("sources: %d files compiled, %d left out (build-excludes.txt)" % (kept, len(excluded)))
