#!/usr/bin/env python3
"""Gradle-style resolver for Maven: walks the POMs of the app's direct dependencies, picks the highest
version of every groupId:artifactId (a trailing ! forces one), and prints a flat <dependency> list with
real types (aar/jar) and *:* exclusions, so that Maven itself resolves nothing transitively.

usage: resolve-deps.py [-r REPO] [--order FILE] g:a:v[:type][!|~] ...   (~: an AAR taken alone: it stays in the
aapt order but out of the list, since Maven can't read its POM; aar-deps copies it by itself)
"""
import argparse, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 1.5, "cr": 1.5}.get(q, 1.8)
            out.append((rank, int(m.group(2) or 0) if m else 0, q))
    return out


def higher(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    ka += [(2, 0, "")] * (n - len(ka))
    kb += [(2, 0, "")] * (n - len(kb))
    return ka > kb


class Repo:
    def __init__(self, root):
        self.root = root
        self.cache = {}

    def path(self, g, a, v):
        return os.path.join(self.root, *g.split("."), a, v, f"{a}-{v}.pom")

    def fetch(self, coords):
        coords = [c for c in coords if not os.path.exists(self.path(*c))]
        if not coords:
            return
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                       f"</exclusion></exclusions></dependency>" for g, a, v in coords)
        pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
               "<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>"
               f"<dependencies>{deps}</dependencies></project>")
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write(pom)
            r = subprocess.run(["mvn", "-q", "-B", f"-Dmaven.repo.local={self.root}", "dependency:resolve"],
                               cwd=d, capture_output=True, text=True)
        if r.returncode != 0:
            for g, a, v in coords:
                if not os.path.exists(self.path(g, a, v)):
                    subprocess.run(["mvn", "-q", "-B", f"-Dmaven.repo.local={self.root}", "dependency:get",
                                    f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], capture_output=True)
                    if not os.path.exists(self.path(g, a, v)):
                        print(f"NOT SERVED (pick another version): {g}:{a}:{v}", file=sys.stderr)

    def pom(self, g, a, v):
        key = (g, a, v)
        if key in self.cache:
            return self.cache[key]
        p = self.path(g, a, v)
        if not os.path.exists(p):
            self.fetch([key])
        if not os.path.exists(p):
            self.cache[key] = None
            return None
        root = ET.parse(p).getroot()
        props, mgmt = {}, {}
        parent = root.find(NS + "parent")
        if parent is not None:
            pg, pa, pv = (parent.findtext(NS + t) for t in ("groupId", "artifactId", "version"))
            pp = self.pom(pg, pa, pv)
            if pp:
                props.update(pp["props"])
                mgmt.update(pp["mgmt"])
            props.update({"project.parent.version": pv, "parent.version": pv})
        props.update({"project.version": v, "version": v, "project.groupId": g, "project.artifactId": a})
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                props[e.tag.replace(NS, "")] = (e.text or "").strip()

        def sub(s):
            for _ in range(5):
                s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
                if s2 == s:
                    break
                s = s2
            return s
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if dm is not None:
            for d in dm.findall(NS + "dependency"):
                dg, da, dv = (sub(d.findtext(NS + t) or "") for t in ("groupId", "artifactId", "version"))
                if d.findtext(NS + "scope") == "import":
                    bom = self.pom(dg, da, clean(dv))
                    if bom:
                        for k, val in bom["mgmt"].items():
                            mgmt.setdefault(k, val)
                else:
                    mgmt[(dg, da)] = dv
        deps = []
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                scope = d.findtext(NS + "scope") or "compile"
                if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "").strip() == "true":
                    continue
                dg, da = sub(d.findtext(NS + "groupId")), sub(d.findtext(NS + "artifactId"))
                dv = sub(d.findtext(NS + "version") or mgmt.get((dg, da), ""))
                if not dv:
                    print(f"no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                    continue
                deps.append((dg, da, clean(dv), d.findtext(NS + "type")))
        packaging = sub(root.findtext(NS + "packaging") or "jar")
        info = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": packaging}
        self.cache[key] = info
        return info


def clean(v):
    v = v.strip()
    if v and v[0] in "[(":
        v = v[1:-1].split(",")[0].strip() or v[1:-1].split(",")[-1].strip()
    return v


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("-r", default=os.path.expanduser("~/.m2/repository"))
    ap.add_argument("--order")
    ap.add_argument("coords", nargs="+")
    o = ap.parse_args()
    repo = Repo(o.r)
    chosen, forced, types, edges, leaves = {}, set(), {}, {}, set()
    queue = []
    for c in o.coords:
        force = c.endswith("!")
        if c.endswith("~"):
            leaves.add(tuple(c.rstrip("~").split(":")[:2]))
        parts = c.rstrip("!~").split(":")
        g, a, v = parts[:3]
        if len(parts) > 3:
            types[(g, a)] = parts[3]
        chosen[(g, a)] = v
        if force:
            forced.add((g, a))
        queue.append((g, a, v))
    repo.fetch(queue)
    done = set()
    while queue:
        repo.fetch([q for q in queue])
        nxt = []
        for g, a, v in queue:
            if (g, a, v) in done or chosen.get((g, a)) != v:
                continue
            done.add((g, a, v))
            info = repo.pom(g, a, v)
            if info is None:
                continue
            types.setdefault((g, a), info["packaging"])
            if (g, a) in leaves:
                continue
            for dg, da, dv, dt in info["deps"]:
                edges.setdefault((g, a), set()).add((dg, da))
                if dt:
                    types.setdefault((dg, da), dt)
                cur = chosen.get((dg, da))
                if (dg, da) in forced:
                    continue
                if cur is None or higher(dv, cur):
                    chosen[(dg, da)] = dv
                    nxt.append((dg, da, dv))
        queue = nxt
    out = []
    for (g, a), v in sorted(chosen.items()):
        t = types.get((g, a), "jar")
        if t == "bundle":
            t = "jar"
        if t == "pom" or (g, a) in leaves:
            continue
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    print("\n".join(out))
    if o.order:
        # dependents before their dependencies (aapt: first -S wins)
        aars = [k for k in chosen if types.get(k) == "aar"]
        seen, order = set(), []

        def visit(k):
            if k in seen:
                return
            seen.add(k)
            for d in sorted(edges.get(k, ())):
                visit(d)
            order.append(k)
        for k in sorted(aars):
            visit(k)
        with open(o.order, "w") as f:
            for g, a in reversed(order):
                if types.get((g, a)) == "aar":
                    f.write(f"{g}.{a}-{chosen[(g, a)]}\n")


if __name__ == "__main__":
    main()
