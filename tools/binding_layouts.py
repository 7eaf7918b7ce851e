#!/usr/bin/env python3
"""Writes the layout of each data-binding layout that com.lanrenia.hsmtjcbm.DataBinderMapperImpl
maps, from the binding class the mapper pairs with it, in the form the data-binding compiler
leaves after processing: the root carries android:tag="layout/<name>_0", every view of the
binding's sViewsWithIds carries its id and the type the constructor casts it to, views the binding
maps without an id carry android:tag="binding_N", and each setIncludes entry becomes an <include>
inside the view of its parent slot. Views sit in one vertical LinearLayout under the root.

  python3 tools/binding_layouts.py [--classes A-L] [--force]   run from the project's root
"""
import re, os, glob, sys
J = 'src/main/java/'
BIND = set(os.path.basename(f)[:-5] for f in glob.glob(J + 'app/databinding/*.java') + glob.glob(J + 'app/ui/main/databinding/*.java'))
WIDGET = set('TextView ImageView LinearLayout RelativeLayout FrameLayout ProgressBar Button EditText ScrollView HorizontalScrollView ImageButton CheckBox RadioButton RadioGroup Switch SeekBar Spinner ListView GridView VideoView WebView TableLayout ViewFlipper ViewSwitcher ToggleButton RatingBar Space'.split())
# Views that a screen looks up by id (Kotlin synthetics, findViewById) in a binding layout
# beyond the ones its binding maps.
EXTRA = {
    'activity_search': [('ImageView', 'imgClose'), ('EditText', 'search_edittext'), ('TextView', 'text_search'),
                        ('com.google.android.material.tabs.TabLayout', 'viewpagertab'), ('RelativeLayout', 'relativeHeader')],
}
# Root views that a screen looks up by id.
ROOT_ID = {'stk_item_explore_inner_list': 'card'}
NOWRAP = ('LinearLayout', 'LinearLayoutCompat', 'AppBarLayout', 'RadioGroup', 'TableLayout')

def mapper():
    s = open(J + 'com/lanrenia/hsmtjcbm/DataBinderMapperImpl.java').read()
    out = {}
    for m in re.finditer(r'case\s+(\d+):\s*\{(.*?)throw new IllegalArgumentException', s, re.S):
        l = re.search(r'"layout/(\w+)_0"', m.group(2)).group(1)
        c = re.search(r'new (\w+)\(', m.group(2)).group(1)
        out[l] = c
    return out

def find_file(c):
    for d in ('app/databinding/', 'app/ui/main/databinding/'):
        if os.path.exists(J + d + c + '.java'):
            return J + d + c + '.java'

def fq(t, imports):
    t = t.strip()
    if t.startswith('android.widget.') and t.count('.') == 2:
        return t[len('android.widget.'):]
    if t == 'android.view.View':
        return 'View'
    if '.' in t:
        return t
    if t == 'View' or t == 'android.view.View':
        return 'View'
    if t in WIDGET:
        return t
    if t in imports:
        return imports[t]
    return t

def parse(path):
    s = open(path).read()
    imports = {}
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);', s, re.M):
        imports[m.group(2)] = m.group(1) + '.' + m.group(2)
    ids = {}
    for m in re.finditer(r'\w+\.put\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', s):
        ids[int(m.group(2))] = m.group(1)
    inc = {}
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\s*\[\]\s*\{([^}]*)\}\s*,\s*new int\s*\[\]\s*\{([^}]*)\}', s):
        names = [x.strip().strip('"') for x in m.group(2).split(',') if x.strip()]
        slots = [int(x) for x in m.group(3).replace(' ', '').split(',') if x.strip()]
        inc.setdefault(int(m.group(1)), []).extend(zip(names, slots))
    casts = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:bindings|data|objArr|views|mapped|bindingArr|b|arr|array|values|objects)\[(\d+)\]', s):
        casts.setdefault(int(m.group(2)), m.group(1))
    m = re.search(r'mapBindings\([^,]+,[^,]+,\s*(\d+)', s)
    n = int(m.group(1)) if m else None
    return dict(imports=imports, ids=ids, inc=inc, casts=casts, n=n)

def el(t):
    return t

def build(layout, cls):
    path = find_file(cls)
    p = parse(path)
    imports, ids, inc, casts, n = p['imports'], p['ids'], p['inc'], p['casts'], p['n']
    incslots = {s: (name, par) for par, lst in inc.items() for name, s in lst}
    problems = []
    def vtype(s):
        t = casts.get(s)
        if t is None:
            return None
        return fq(t, imports)
    root_t = vtype(0) or 'FrameLayout'
    if root_t.split('.')[-1] in BIND:
        problems.append('root is a binding type')
    big = layout.startswith(('activity_', 'fragment_', 'db_activity', 'db_fragment'))
    lines = []
    def attrs(s, w='match_parent', h='wrap_content'):
        a = ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
        if s in ids:
            a.insert(0, 'android:id="@+id/%s"' % ids[s])
        elif s != 0 and s not in incslots:
            a.insert(0, 'android:tag="binding_%d"' % s)
        return a
    def open_el(t, a, indent, close=False, extra=()):
        pad = '    ' * indent
        a = list(a) + list(extra)
        body = ('\n' + pad + '    ').join(a)
        return '%s<%s\n%s    %s%s>' % (pad, t, pad, body, ' /' if close else '')
    def includes_of(s, indent):
        out = []
        for name, sl in sorted(inc.get(s, []), key=lambda x: x[1]):
            out.append('    ' * indent + '<include layout="@layout/%s" />' % name)
        return out
    others = [s for s in range(1, n) if s not in incslots and (s in casts or s in ids or s in inc)]
    rootattrs = ['xmlns:android="http://schemas.android.com/apk/res/android"'] + attrs(0, 'match_parent', 'match_parent' if big else 'wrap_content')
    rootattrs.insert(1, 'android:tag="layout/%s_0"' % layout)
    if layout in ROOT_ID:
        rootattrs.insert(1, 'android:id="@+id/%s"' % ROOT_ID[layout])
    rs = root_t.split('.')[-1]
    if rs in NOWRAP:
        rootattrs.append('android:orientation="vertical"')
    lines.append('<?xml version="1.0" encoding="utf-8"?>')
    lines.append(open_el(root_t, rootattrs, 0))
    lines += includes_of(0, 1)
    ind = 1
    if others and rs not in NOWRAP:
        lines.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">')
        ind = 2
    for s in others:
        t = vtype(s)
        if t is None:
            t = 'FrameLayout' if s in inc else 'View'
        if t.split('.')[-1] in BIND:
            problems.append('slot %d binding type %s without include' % (s, t))
            t = 'FrameLayout'
        extra = []
        ts = t.split('.')[-1]
        if ts in NOWRAP:
            extra.append('android:orientation="vertical"')
        if t == 'View' and ids.get(s) == 'abpr':
            # The app bar slot: screens look up its toolbar views by id inside it.
            kids = [('com.google.android.material.appbar.AppBarLayout', 'appbarLayout'), ('androidx.appcompat.widget.Toolbar', 'toolbar'),
                    ('ImageView', 'close'), ('ImageView', 'titleImage'), ('TextView', 'tvTitle'), ('ImageView', 'infoImg'),
                    ('ImageView', 'syncContact'), ('ImageView', 'searchImg'), ('SearchView', 'searchView')]
            lines.append(open_el('LinearLayout', attrs(s), ind, extra=['android:orientation="vertical"']))
            for kt, kid in kids:
                if kid not in ids.values():
                    lines.append(open_el(kt, ['android:id="@+id/%s"' % kid, 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"'], ind + 1, close=True))
            lines.append('    ' * ind + '</LinearLayout>')
        elif s in inc:
            lines.append(open_el(t, attrs(s), ind, extra=extra))
            lines += includes_of(s, ind + 1)
            lines.append('    ' * ind + '</%s>' % t)
        else:
            lines.append(open_el(t, attrs(s), ind, close=True, extra=extra))
    for t, i in EXTRA.get(layout, []):
        if i not in ids.values():
            lines.append(open_el(t, ['android:id="@+id/%s"' % i, 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"'], ind, close=True))
    if ind == 2:
        lines.append('    </LinearLayout>')
    lines.append('</%s>' % root_t)
    missing = [s for s in range(n) if s not in casts and s not in ids and s not in incslots and s not in inc and s != 0]
    return '\n'.join(lines) + '\n', problems, missing

if __name__ == '__main__':
    import argparse
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('--classes', default='A-Z', help='first letters of the binding class names to write, e.g. A-L or M-Z')
    ap.add_argument('--force', action='store_true', help='overwrite layouts that already exist')
    ap.add_argument('--out', default='src/main/res/layout')
    a = ap.parse_args()
    lo, hi = a.classes.split('-')
    M = mapper()
    for l, c in sorted(M.items()):
        if not (lo <= c[0] <= hi):
            continue
        if find_file(c) is None:
            print('no binding class', c, 'for', l); continue
        path = os.path.join(a.out, l + '.xml')
        if os.path.exists(path) and not a.force:
            continue
        xml, prob, miss = build(l, c)
        open(path, 'w').write(xml)
        print('wrote', path, '(%s)' % c, ' '.join(prob), ('unmapped slots %s' % miss) if miss else '')
