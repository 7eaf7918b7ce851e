#!/usr/bin/env python3
"""Recomputes left-out.txt: compiles, moves every file that fails into the list with its first
error as the reason, and repeats until the build compiles.

  python3 tools/left_out.py [--keep]   run from the project's root

Without --keep it starts from the repeats alone (files named A.N.kt / A.N.java stay listed), so
files that compile again come back into the build; with --keep it only adds to the list.
"""
import glob
import os
import re
import subprocess
import sys

ROOTS = ("src/main/java", "stubs")
KT = re.compile(r"^\[ERROR\] file://\S*?/target/app-src/(\S+?\.(?:kt|java)):(\d+):\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] \S*?/target/app-src/(\S+?\.java):\[(\d+),\d+\] (.*)$")
SUPER = re.compile(r"^\[ERROR\]\s+(?:class|interface|object) ([\w.$]+), unresolved supertypes: (.*)$")
CRASH = re.compile(r"While analysing \S*?/target/app-src/(\S+?\.kt):\d+:\d+: (.*)$")


def source_of(rel, listed=()):
    for root in ROOTS:
        if os.path.isfile(os.path.join(root, rel)) and os.path.join(root, rel) not in listed:
            return os.path.join(root, rel)
    # a chosen repeat A.N.java is compiled as A.java
    base, ext = os.path.splitext(rel)
    for root in ROOTS:
        for f in sorted(glob.glob(os.path.join(root, base) + ".[0-9]*" + ext)):
            if f not in listed:
                return f
    return None


def file_of_class(fqn):
    parts = fqn.split(".")
    for i in range(len(parts), 0, -1):
        for ext in (".kt", ".java"):
            f = source_of("/".join(parts[:i]) + ext)
            if f:
                return f
    return None


def read_list():
    entries = {}
    if os.path.exists("left-out.txt"):
        for line in open("left-out.txt", encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                path, _, why = line.rstrip("\n").partition(" | ")
                entries[path.strip()] = why
    return entries


def write_list(entries):
    with open("left-out.txt", "w", encoding="utf-8") as out:
        out.write("# Files of src/main/java that the build leaves out: path | reason\n")
        for path in sorted(entries):
            out.write("%s | %s\n" % (path, entries[path]))


# written from the list by tools/hilt_component.py before each compile, so never left out itself
COMPONENT = "src/main/java/app/di/component/DaggerAppController_HiltComponents_SingletonC.java"


def failures(log, listed):
    found = {}
    for line in log.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m:
            f = source_of(m.group(1), listed)
            if f and f not in found and f != COMPONENT:
                found[f] = "%s:%s %s" % (os.path.basename(f), m.group(2), m.group(3).strip())
            continue
        m = SUPER.match(line)
        if m:
            f = file_of_class(m.group(1))
            if f and f not in found:
                found[f] = "unresolved supertype %s" % m.group(2).strip()
            continue
        m = CRASH.search(line)
        if m:
            f = source_of(m.group(1), listed)
            if f and f not in found:
                found[f] = "kotlinc crashes on it: %s" % m.group(2).strip()[:120]
    return found


def main():
    entries = read_list()
    if "--keep" not in sys.argv:
        entries = {p: w for p, w in entries.items() if w.startswith("repeat of")}
    write_list(entries)
    for round_no in range(1, 40):
        subprocess.run([sys.executable, "tools/hilt_component.py"], check=True)
        run = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
        if run.returncode == 0:
            print("round %d: compiles, %d files left out" % (round_no, len(entries)))
            return 0
        found = failures(run.stdout, entries)
        if not found:
            sys.stdout.write(run.stdout[-6000:])
            print("round %d: build fails with no file to leave out" % round_no)
            return 1
        entries.update(found)
        write_list(entries)
        print("round %d: %d more left out, %d in all" % (round_no, len(found), len(entries)), flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
