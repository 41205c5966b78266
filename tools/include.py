#!/usr/bin/env python3
"""Developer tool: finds the largest dependency-closed set of src/main/java files that compiles (kotlinc, then javac),
and rewrites pom.xml's <sync> excludes (the files not yet in the build) and <testExcludes> (tests whose subject is not
built) to match. usage: python3 tools/include.py   (from the checkout)"""
import os, re, subprocess, sys, collections, time
wt = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True,
                    cwd=sys.argv[1] if len(sys.argv) > 1 else ".").stdout.strip()
os.chdir(wt)
OUT = "target/include"; os.makedirs(OUT, exist_ok=True)
def sh(cmd, **kw): return subprocess.run(cmd, shell=True, capture_output=True, text=True, **kw)
off = "" if os.environ.get("ONLINE") else "-o"
r = sh(f"mvn -q -B {off} generate-sources")
if r.returncode: print(r.stdout[-3000:], r.stderr[-2000:]); sys.exit("generate-sources failed")
sh(f"mvn -q -B {off} dependency:build-classpath -Dmdep.outputFile={OUT}/cp.txt -Dmdep.includeScope=compile")
jars = [j for j in open(f"{OUT}/cp.txt").read().strip().split(":") if j and not j.endswith(".aar")]
aarjars = sh("ls target/aar/*/classes.jar target/aar/*/libs/*.jar").stdout.split()
cp = ":".join(jars + aarjars)
# the embeddable Kotlin compiler's class path (the one the build's antrun step uses)
if not os.path.exists(f"{OUT}/kotlinc-cp.txt"):
    os.makedirs(f"{OUT}/kc-pom", exist_ok=True)
    open(f"{OUT}/kc-pom/pom.xml", "w").write("""<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId>
<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>2.0.21</version></dependency></dependencies></project>""")
    sh(f"mvn -q -B {off} -f {OUT}/kc-pom/pom.xml dependency:build-classpath -Dmdep.outputFile={os.path.abspath(OUT)}/kotlinc-cp.txt")
kcp = open(f"{OUT}/kotlinc-cp.txt").read().strip()
parcelize = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.0.21/kotlin-parcelize-compiler-2.0.21.jar")
allf = sorted(sh("find src/main/java -name '*.java' -o -name '*.kt'").stdout.split())
never = {f for f in allf if re.search(r"\.[2-9]\.(java|kt)$", f)}
extra = sh("find stubs target/generated-sources/r -name '*.java' -o -name '*.kt'").stdout.split()
src = {f: open(f, encoding="utf-8", errors="replace").read() for f in allf}
def decl(f):
    m = re.search(r"^\s*package\s+([\w.]+)", src[f], re.M); pkg = m.group(1) if m else ""
    base = os.path.basename(f).rsplit(".", 1)[0]
    names = {base} | set(re.findall(r"^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation )*(?:class|interface|object|enum class|@interface|enum)\s+([\w$]+)", src[f], re.M))
    return pkg, names
info = {f: decl(f) for f in allf}
bypkg = collections.defaultdict(set)
for f, (p, ns) in info.items(): bypkg[p].add(f)
nostr = {f: re.sub(r'/\*.*?\*/|//[^\n]*', '', re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', s), flags=re.S)
         for f, s in src.items()}  # class names inside strings or comments are no dependency
def dependents(removed, cand):
    out = set()
    for f in removed:
        p, ns = info[f]
        fq = [p + "." + n for n in ns]
        pat_fq = re.compile(r"\b(?:" + "|".join(re.escape(x) for x in fq) + r")\b")
        pat_sn = re.compile(r"\b(?:" + "|".join(re.escape(n) for n in ns) + r")\b")
        for g in cand:
            if g in out or g == f: continue
            s = nostr[g]
            if pat_fq.search(s):
                out.add(g)
    return out
cand = set(allf) - never
rnd = 0
while True:
    rnd += 1; t = time.time()
    kts = sorted(f for f in cand if f.endswith(".kt")); javas = sorted(f for f in cand if f.endswith(".java"))
    for d in ("kc", "jc"): sh(f"rm -rf {OUT}/{d}; mkdir -p {OUT}/{d}")
    errs = collections.defaultdict(list)
    if kts:
        open(f"{OUT}/kargs", "w").write("\n".join(kts + javas + [e for e in extra]))
        r = sh(f"java -Xmx6g -cp '{kcp}' org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -classpath '{cp}' -d {OUT}/kc -jvm-target 17 -nowarn -no-reflect -no-stdlib -Xplugin={parcelize} @{OUT}/kargs")
        for l in (r.stdout + r.stderr).split("\n"):
            m = re.match(r"^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):\d+:? error: (.*)", l)
            if m: errs[m.group(1).replace(wt + "/", "")].append(m.group(3))
    kbad = {f for f in errs if f in cand}
    if kbad:
        # Kotlin writes nothing while any Kotlin file fails: leave those out first, then judge the Java files
        print(f"round {rnd}: {len(cand)} candidates, {len(kbad)} Kotlin files with errors ({time.time()-t:.0f}s)", flush=True)
        cand -= kbad
        open(f"{OUT}/errors-round{rnd}.txt", "w").write("".join(f"{f}\t{errs[f][0][:200]}\n" for f in sorted(kbad)))
        continue
    open(f"{OUT}/jargs", "w").write("\n".join(javas + [e for e in extra if e.endswith(".java")]))
    r = sh(f"javac -J-Xmx6g -d {OUT}/jc -cp '{cp}:{OUT}/kc' -proc:none -encoding UTF-8 --release 17 -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 @{OUT}/jargs")
    for l in (r.stdout + r.stderr).split("\n"):
        m = re.match(r"^(\S+\.java):(\d+): error: (.*)", l)
        if m: errs[m.group(1).replace(wt + "/", "")].append(m.group(3))
    bad = {f for f in errs if f in cand}
    outside = {f: v for f, v in errs.items() if f not in cand}
    if outside:
        print("errors outside src/main/java (stubs/R) — fix these first:")
        for f, v in list(outside.items())[:20]: print(" ", f, v[0][:200])
        sys.exit(1)
    print(f"round {rnd}: {len(cand)} candidates, {len(bad)} with errors ({time.time()-t:.0f}s)", flush=True)
    if not bad: break
    removed = set(bad); frontier = set(bad)
    while frontier:
        d = dependents(frontier, cand - removed); removed |= d; frontier = d
    cand -= removed
    open(f"{OUT}/errors-round{rnd}.txt", "w").write("".join(f"{f}\t{errs[f][0][:200]}\n" for f in sorted(bad)))
# tests: those that don't compile against what is in the build are left out of the test compile (testExcludes)
tests = sorted(sh("find src/test/java -name '*.java'").stdout.split())
sh(f"mvn -q -B {off} dependency:build-classpath -Dmdep.outputFile={OUT}/tcp.txt -Dmdep.includeScope=test")
tjars = [j for j in open(f"{OUT}/tcp.txt").read().strip().split(":") if j and not j.endswith(".aar")]
tbad = set()
while tests:
    sh(f"rm -rf {OUT}/tc; mkdir -p {OUT}/tc")
    live = [t for t in tests if t not in tbad]
    if not live: break
    open(f"{OUT}/targs", "w").write("\n".join(live))
    r = sh(f"javac -J-Xmx4g -d {OUT}/tc -cp '{':'.join(tjars + aarjars)}:{OUT}/kc:{OUT}/jc' -proc:none -encoding UTF-8 --release 17 -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 @{OUT}/targs")
    new = {m.group(1).replace(wt + "/", "") for m in re.finditer(r"^(\S+\.java):\d+: error:", r.stdout + r.stderr, re.M)}
    if not new - tbad: break
    tbad |= new
print(f"tests left out (don't compile against the build): {sorted(tbad)}")
# the exclude list, collapsed to dir/** where a whole directory is out
excl = set(allf) - cand
rels = {f[len("src/main/java/"):] for f in allf}; xr = {f[len("src/main/java/"):] for f in excl}
pats = []
def rec(d, fs):
    if d and all(f in xr for f in fs): pats.append(d + "/**"); return
    sub = collections.defaultdict(list)
    for f in fs:
        rest = f[len(d) + 1:] if d else f
        if "/" not in rest:
            if f in xr: pats.append(f)
        else: sub[(d + "/" if d else "") + rest.split("/")[0]].append(f)
    for sd in sorted(sub): rec(sd, sub[sd])
rec("", sorted(rels))
lines = [f'                    <exclude name="{p}"/>' for p in pats]
pom = open("pom.xml").read()
a = pom.index("<fileset dir=\"${basedir}/src/main/java\">") + len("<fileset dir=\"${basedir}/src/main/java\">")
b = pom.index("</fileset>", a)
pom = pom[:a] + "\n" + "\n".join(lines) + "\n                  " + pom[b:]
while pom.count("<testExcludes>") > 1:  # a merge may leave a second block
    a = pom.rindex("<testExcludes>"); b = pom.index("</testExcludes>", a) + len("</testExcludes>")
    pom = pom[:pom.rindex("\n", 0, a)] + pom[b:]
a = pom.index("<testExcludes>") + len("<testExcludes>"); b = pom.index("</testExcludes>", a)
pom = pom[:a] + "".join(f"\n            <testExclude>{t[len('src/test/java/'):]}</testExclude>" for t in sorted(tbad)) + "\n          " + pom[b:]
open("pom.xml", "w").write(pom)
print(f"in the build: {len(cand)} of {len(allf)} files; {len(excl)} excluded ({len(pats)} patterns). pom.xml updated.")
