#!/usr/bin/env python3
"""Compares the view classes of each layout in src/main/res/layout with what the code takes them as:
  - data-binding classes and their fields cast in code ((T) binding.field, binding.field as T) (com.lanrenia.hsmtjcbm.DataBinderMapperImpl's pairs): each slot's cast
    ((Type) bindings[N]) against the view of its id, binding_N tag or root, and each included
    binding against an <include> of its layout;
  - findViewById in the built sources (src/main/java less left-out.txt, stubs/): findViewById<T>,
    (T) ...findViewById, ...findViewById(..) as T, and the declared type of the variable or field it
    is assigned to; checked against the layouts the file names (R.layout.x, the layouts of the
    binding classes it uses, and what those include), or every layout holding the id when the file
    names none.
A layout view fits a cast when the cast type is the view's class or one of its supertypes, read
from the compiled classes (target/classes, target/aar/*/*.jar, android-all in ~/.m2): run a build
(test-compile) first. Prints one line per finding:
  MISMATCH layout:id (view class) <- file:line expects Type
  MISSING  layout(s) hold no id <- file:line expects Type        (--missing)
  INCLUDE  layout has no <include layout=...> for binding slot N
  UNKNOWN  a class the hierarchy can't resolve                   (--unknown)

  python3 tools/layout_types.py [--missing] [--unknown] [PATH-SUBSTRING...]   from the project's root
PATH-SUBSTRINGs keep only the findings whose layout or source path contains one of them.
"""
import glob, os, re, sys, zipfile, struct
import xml.etree.ElementTree as ET

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import binding_layouts as bl

RES = 'src/main/res/layout/'
A = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'}

# ---- class hierarchy from compiled classes ----
_jars = None
_supers = {}

def jars():
    global _jars
    if _jars is None:
        paths = sorted(glob.glob('target/aar/*/*.jar') + glob.glob('target/aar/*/libs/*.jar'))
        paths += glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
        _jars = []
        for p in paths:
            try:
                z = zipfile.ZipFile(p)
                _jars.append((z, set(z.namelist())))
            except Exception:
                pass
    return _jars

def class_bytes(fqn):
    entry = fqn.replace('.', '/') + '.class'
    p = 'target/classes/' + entry
    if os.path.exists(p):
        return open(p, 'rb').read()
    for z, names in jars():
        if entry in names:
            return z.read(entry)
    # a nested class written with dots (Outer.Inner)
    if '.' in fqn:
        head, tail = fqn.rsplit('.', 1)
        if head and head[head.rfind('.') + 1:][:1].isupper():
            return class_bytes(head + '$' + tail)
    return None

def read_supers(data):
    """super class and interfaces of a class file, as dotted names."""
    n = struct.unpack('>H', data[8:10])[0]
    pool, i, k = [None] * n, 10, 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool[k] = data[i + 3:i + 3 + ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag == 7:
            pool[k] = ('class', struct.unpack('>H', data[i + 1:i + 3])[0]); i += 3
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9; k += 1
        else:
            raise ValueError('constant pool tag %d' % tag)
        k += 1
    def cname(idx):
        return pool[pool[idx][1]].replace('/', '.') if idx else None
    sup = struct.unpack('>H', data[i + 4:i + 6])[0]
    cnt = struct.unpack('>H', data[i + 6:i + 8])[0]
    ifs = [cname(struct.unpack('>H', data[i + 8 + 2 * j:i + 10 + 2 * j])[0]) for j in range(cnt)]
    return [c for c in [cname(sup)] + ifs if c]

def supertypes(fqn):
    """fqn and all its supertypes, or None when the class isn't found."""
    fqn = fqn.replace('$', '.')
    if fqn in _supers:
        return _supers[fqn]
    _supers[fqn] = None
    data = class_bytes(fqn)
    if data is None:
        return None
    out = {fqn}
    for s in read_supers(data):
        out.add(s.replace('$', '.'))
        more = supertypes(s)
        if more:
            out |= more
    _supers[fqn] = out
    return out

def layout_class(tag):
    if '.' in tag:
        return tag
    if tag in VIEW_PKG:
        return 'android.view.' + tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + tag

# ---- layouts ----
class View:
    def __init__(self, layout, cls, vid, tag, line):
        self.layout, self.cls, self.id, self.tag, self.line = layout, cls, vid, tag, line

_layouts = {}

def rid(v):
    if v and v.startswith('@') and '/id/' in v or (v or '').startswith('@+id/'):
        return None if v.startswith('@android:') else v.split('/', 1)[1]
    return None

def layout(name):
    """(views of the layout itself, names it includes, its root View) or None."""
    if name in _layouts:
        return _layouts[name]
    path = RES + name + '.xml'
    if not os.path.exists(path):
        _layouts[name] = None
        return None
    views, includes = [], []
    root = ET.parse(path).getroot()
    def walk(e, first):
        t = e.tag
        if t == 'include':
            inc = (e.get('layout') or '').split('/')[-1]
            includes.append((inc, rid(e.get(A + 'id'))))
        elif t not in ('merge', 'fragment', 'requestFocus', 'tag'):
            cls = e.get('class') if t == 'view' else t
            views.append(View(name, layout_class(cls), rid(e.get(A + 'id')), e.get(A + 'tag'), 0))
        for c in e:
            walk(c, False)
    walk(root, True)
    top = views[0] if views and root.tag not in ('merge', 'include') else None
    _layouts[name] = (views, includes, top)
    return _layouts[name]

def views_with_id(name, vid, seen=None):
    """the views of layout name (and what it includes) that findViewById(vid) can reach."""
    seen = seen or set()
    if name in seen:
        return []
    seen.add(name)
    L = layout(name)
    if not L:
        return []
    views, includes, _ = L
    out = [v for v in views if v.id == vid]
    for inc, inc_id in includes:
        IL = layout(inc)
        if inc_id == vid and IL and IL[2]:
            out.append(IL[2])  # the include's id replaces its root's
        out += [v for v in views_with_id(inc, vid, seen) if not (inc_id and IL and v is IL[2])]
    return out

def all_layouts():
    return sorted(os.path.basename(p)[:-4] for p in glob.glob(RES + '*.xml'))

# ---- sources ----
def built_sources():
    left = set()
    if os.path.exists('left-out.txt'):
        for l in open('left-out.txt'):
            if not l.startswith('#') and '|' in l:
                left.add(l.split('|')[0].strip())
    out = []
    for root in ('src/main/java', 'stubs'):
        for dp, _, fs in os.walk(root):
            for f in fs:
                p = os.path.join(dp, f)
                if f.endswith(('.java', '.kt')) and p not in left:
                    out.append(p)
    return sorted(out)

def imports_of(s):
    imp = {}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)(?:\s+as\s+(\w+))?\s*;?\s*$', s, re.M):
        imp[m.group(3) or m.group(2)] = m.group(1) + '.' + m.group(2)
    pkg = re.search(r'^package\s+([\w.]+)', s, re.M)
    imp['*'] = re.findall(r'^import\s+([\w.]+)\.\*', s, re.M)
    return imp, pkg.group(1) if pkg else ''

def resolve(t, imp, pkg):
    t = t.strip().rstrip('?!').split('<')[0]
    if t in ('View', 'ViewGroup'):
        return imp.get(t, 'android.view.' + t)
    head = t.split('.')[0]
    if head in imp:
        return imp[head] + t[len(head):]
    if '.' in t and t[0].islower():
        return t
    for cand in ([pkg + '.' + t] if pkg else []) + [w + '.' + t for w in imp.get('*', [])] + ['android.widget.' + t, 'android.view.' + t, 'android.webkit.' + t]:
        if supertypes(cand):
            return cand
    return t

ID = r'(?<![\w.])(?:com\.tktk\.tokvdo\.)?R\.id\.(\w+)'
FVB = r'(?:findViewById|requireViewById)'
PATTERNS = [
    # findViewById<T>(R.id.x) [as T2]
    re.compile(FVB + r'\s*<\s*([\w.]+)\s*>\s*\(\s*' + ID + r'\s*\)(?:\s*!!)?(?:\s*as\??\s+([\w.]+))?'),
    # (T) ...findViewById(R.id.x)
    re.compile(r'\(\s*([A-Z][\w.]*|[a-z][\w.]*\.[A-Z]\w*)\s*\)\s*\(?\s*(?:[\w.]+(?:\(\))?\s*\.\s*)*' + FVB + r'\s*\(\s*' + ID + r'\s*\)'),
    # ...findViewById(R.id.x) as T
    re.compile(FVB + r'\s*\(\s*' + ID + r'\s*\)(?:\s*!!)?\s*as\??\s+([\w.]+)'),
    # T name = ...findViewById(R.id.x)   /   val name: T = ...findViewById(R.id.x)
    re.compile(r'(?:(?<![\w.])((?:[a-z]\w*\.)*[A-Z][\w.]*)[ \t]+\w+|(?:val|var)[ \t]+\w+[ \t]*:[ \t]*([\w.]+)\??)[ \t]*=\s*(?:[\w.]+(?:\(\))?\s*\.\s*)*' + FVB + r'\s*\(\s*' + ID + r'\s*\)'),
    # name = ...findViewById(R.id.x): the declared type of name
    re.compile(r'(?:^|[;{\s])(?:this\.|\w+\.)?(\w+)[ \t]*=\s*(?:[\w.]+(?:\(\))?\s*\.\s*)*' + FVB + r'\s*\(\s*' + ID + r'\s*\)'),
]

def declared(s, name):
    types = set(re.findall(r'(?<![\w.])([A-Z][\w.]*)(?:<[^>\n]*>)?[ \t]+%s[ \t]*[;=,)]' % re.escape(name), s))
    types |= set(re.findall(r'(?:val|var)[ \t]+%s[ \t]*:[ \t]*([\w.]+)' % re.escape(name), s))
    types -= {'Intrinsics', 'R', 'return'}
    return types.pop() if len(types) == 1 else None

def casts_in(s):
    """(line, id, type) of each typed findViewById of the source text."""
    out, seen = [], set()
    for k, pat in enumerate(PATTERNS):
        for m in pat.finditer(s):
            if k == 0:
                t, vid, t2 = m.group(1), m.group(2), m.group(3)
                t = t2 or t
            elif k == 1:
                t, vid = m.group(1), m.group(2)
            elif k == 2:
                vid, t = m.group(1), m.group(2)
            elif k == 3:
                t, vid = m.group(1) or m.group(2), m.group(3)
            else:
                t, vid = declared(s, m.group(1)), m.group(2)
            line = s.count('\n', 0, m.start({0: 2, 1: 2, 2: 1, 3: 3, 4: 2}[k])) + 1
            if not t or (line, vid) in seen or t in ('View', 'android.view.View', 'Object', 'Any', 'T', 'V'):
                seen.add((line, vid))
                continue
            seen.add((line, vid))
            out.append((line, vid, t))
    return out

# ---- bindings ----
def binding_layouts():
    """binding class simple name -> layouts it inflates or binds."""
    out = {}
    mapped = bl.mapper()
    for lay, impl in mapped.items():
        out.setdefault(impl, set()).add(lay)
    for p in glob.glob('src/main/java/**/*Binding*.java', recursive=True):
        name = os.path.basename(p).split('.')[0]
        s = open(p, errors='replace').read()
        lays = set(re.findall(r'R\.layout\.(\w+)', s))
        out.setdefault(name, set()).update(l for l in lays if layout(l))
        m = re.search(r'class\s+\w+\s+extends\s+(\w+)', s)
        if m and name in out and m.group(1).endswith('Binding') or m and re.match(r'\w*Binding\d*$', m.group(1) or ''):
            out.setdefault(m.group(1), set()).update(out.get(name, ()))
    return out

def check_bindings(report):
    for lay, impl in sorted(bl.mapper().items()):
        path = bl.find_file(impl)
        if not path or not layout(lay):
            continue
        p = bl.parse(path)
        s = open(path, errors='replace').read()
        imp, pkg = imports_of(s)
        views, includes, top = layout(lay)
        incslot = {sl: name for par, lst in p['inc'].items() for name, sl in lst}
        for slot, t in sorted(p['casts'].items()):
            if slot in incslot:
                if not any(i == incslot[slot] for i, _ in includes):
                    report('INCLUDE', lay, path, 0, '%s has no <include layout="@layout/%s"> (slot %d, %s)' % (lay, incslot[slot], slot, t))
                continue
            want = resolve(bl.fq(t, p['imports']), imp, pkg)
            if slot == 0:
                cand = [top] if top else []
            elif slot in p['ids']:
                cand = [v for v in views if v.id == p['ids'][slot]]
                cand += [layout(i)[2] for i, iid in includes if iid == p['ids'][slot] and layout(i) and layout(i)[2]]
            else:
                cand = [v for v in views if v.tag == 'binding_%d' % slot]
            what = p['ids'].get(slot, 'binding_%d' % slot if slot else 'root')
            check(report, lay, [lay], what, cand, want, path, 0)

def check(report, lay, lays, vid, cand, want, path, line):
    if not cand:
        report('MISSING', ','.join(lays), path, line, '%s hold(s) no %s; expects %s' % (','.join(lays), vid, want))
        return
    wsup = supertypes(want)
    bad = []
    for v in cand:
        sup = supertypes(v.cls)
        if sup is None:
            report('UNKNOWN', v.layout, path, line, 'class %s (%s:%s)' % (v.cls, v.layout, vid))
            return
        if want in sup:
            return
        bad.append(v)
    if wsup is None and '.' not in want:
        report('UNKNOWN', lay, path, line, 'type %s (%s)' % (want, vid))
        return
    where = sorted(set('%s:%s' % (v.layout, v.cls) for v in bad))
    if len(where) > 3:
        where = sorted(set('%s (%d layouts)' % (c, sum(v.cls == c for v in bad)) for c in set(v.cls for v in bad)))
    report('MISMATCH', ','.join(sorted(set(v.layout for v in bad))), path, line,
           '%s is %s; expects %s' % (vid, ' / '.join(where), want))

def split_args(text):
    out, depth, cur = [], 0, ''
    for ch in text:
        if ch in '([{<':
            depth += 1
        elif ch in ')]}>':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out

def binding_fields():
    """abstract binding name -> {field: [(layout, slot, id or tag)]}: the views its fields hold."""
    out = {}
    for lay, impl in sorted(bl.mapper().items()):
        path = bl.find_file(impl)
        if not path:
            continue
        si = open(path, errors='replace').read()
        m = re.search(r'class\s+\w+\s+extends\s+(\w+)', si)
        sup = re.search(r'super\(([^;]*?)\);', si, re.S)
        if not m or not sup:
            continue
        slots = []
        for a in split_args(sup.group(1))[3:]:
            k = re.search(r'\[(\d+)\]', a)
            slots.append(int(k.group(1)) if k else None)
        apath = bl.find_file(m.group(1))
        if not apath:
            continue
        sa = open(apath, errors='replace').read()
        c = re.search(r'public\s+%s\s*\(([^)]*)\)\s*\{(.*?)\n    \}' % m.group(1), sa, re.S)
        if not c:
            continue
        params = [a.split()[-1] for a in split_args(c.group(1))][3:]
        ids = bl.parse(path)['ids']
        for f, par in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', c.group(2)):
            if par in params and params.index(par) < len(slots) and slots[params.index(par)] is not None:
                sl = slots[params.index(par)]
                out.setdefault(m.group(1), {}).setdefault(f, []).append((lay, sl, ids.get(sl)))
    return out

def check_binding_casts(report, path, s, imp, pkg, bfields):
    """(T) binding.field / binding.field as T, where binding is declared as a binding class."""
    pats = [(re.compile(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:this\.)?(\w+)\.(\w+)\b(?!\s*[.(])'), (1, 2, 3)),
            (re.compile(r'(?<![\w.])(\w+)\.(\w+)\s*(?:!!)?\s*as\??\s+([\w.]+)'), (3, 1, 2))]
    for pat, (gt, gv, gf) in pats:
        for m in pat.finditer(s):
            bt = declared(s, m.group(gv))
            fields = bfields.get((bt or '').split('.')[-1], {})
            if m.group(gf) not in fields:
                continue
            want = resolve(m.group(gt), imp, pkg)
            line = s.count('\n', 0, m.start(gf)) + 1
            for lay, sl, vid in fields[m.group(gf)]:
                views, includes, top = layout(lay) or ([], [], None)
                if sl == 0:
                    cand = [top] if top else []
                elif vid:
                    cand = [v for v in views if v.id == vid]
                else:
                    cand = [v for v in views if v.tag == 'binding_%d' % sl]
                check(report, lay, [lay], '%s.%s (%s)' % (bt, m.group(gf), vid or 'slot %d' % sl), cand, want, path, line)

def check_sources(report):
    bfields = binding_fields()
    blay = binding_layouts()
    by_id = {}
    for l in all_layouts():
        L = layout(l)
        if L:
            for v in L[0]:
                if v.id:
                    by_id.setdefault(v.id, []).append(v)
    for path in built_sources():
        if '/databinding/' in path:
            continue
        s = open(path, errors='replace').read()
        imp, pkg = imports_of(s)
        if 'Binding' in s:
            check_binding_casts(report, path, s, imp, pkg, bfields)
        if 'findViewById' not in s and 'requireViewById' not in s:
            continue
        lays = set(l for l in re.findall(r'R\.layout\.(\w+)', s) if layout(l))
        for b in set(re.findall(r'\b(\w+Binding\d*)\b', s)):
            lays |= blay.get(b, set())
        lays = sorted(lays)
        for line, vid, t in casts_in(s):
            want = resolve(t, imp, pkg)
            if lays:
                cand = [v for l in lays for v in views_with_id(l, vid)]
                if cand:
                    check(report, lays[0], lays, vid, cand, want, path, line)
                    continue
            if lays:
                # None of the file's layouts holds it: an NPE, unless the view comes from a layout
                # that another file inflates (a row handed over, a dialog).
                check(report, lays[0], lays, vid, [], want, path, line)
            else:
                check(report, 'any', ['no layout'], vid, by_id.get(vid, []), want, path, line)

def main(argv):
    show = {'MISMATCH', 'INCLUDE'}
    keep = []
    for a in argv:
        if a == '--missing':
            show.add('MISSING')
        elif a == '--unknown':
            show.add('UNKNOWN')
        else:
            keep.append(a)
    if not os.path.isdir('target/classes'):
        sys.exit('run a build first (target/classes is read for the class hierarchy)')
    found = []
    def report(kind, lay, path, line, text):
        if kind not in show:
            return
        if keep and not any(k in lay or k in path for k in keep):
            return
        found.append('%-8s %s <- %s:%s' % (kind, text, path, line))
    check_bindings(report)
    check_sources(report)
    for f in sorted(set(found)):
        print(f)
    print('%d finding(s)' % len(set(found)))

if __name__ == '__main__':
    main(sys.argv[1:])
