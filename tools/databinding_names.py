#!/usr/bin/env python3
"""Points the shrunk data-binding names of binding classes at the real androidx.databinding
runtime (9.0.0), in place:
  g.n.d_2 / g.n.c / support|core.binding.BindingComponent / Component -> DataBindingComponent
  g.n.e_2.a / BindingUtil.defaultComponent -> DataBindingUtil.getDefaultComponent()
  g.t.n_2 / LifecycleHost -> androidx.lifecycle.LifecycleOwner
  ViewDataBinding.d_2 -> IncludedLayouts (its a() -> setIncludes())
  overrides b() / e() / g() / m() -> executeBindings / hasPendingBindings / invalidateAll /
  setLifecycleOwner; calls l() -> requestRebind, c() -> executePendingBindings, j() -> mapBindings,
  f() -> inflateInternal; x.k = this / x.mContainingBinding = this -> setContainedBinding(x)
A concrete binding without setVariable/onFieldChange gets them as the compiler writes them for a
layout with no variables (both answer false). Running it again on a mended file changes nothing.

  python3 tools/databinding_names.py FILE...
"""
import re, sys
DBC = 'androidx.databinding.DataBindingComponent'
def fix(src):
    s = src
    # IncludedLayouts
    s = re.sub(r'\b(androidx\.databinding\.)?ViewDataBinding\.d_2\b', lambda m: (m.group(1) or '') + 'ViewDataBinding.IncludedLayouts', s)
    inc_vars = set(re.findall(r'ViewDataBinding\.IncludedLayouts\s+(\w+)', s))
    for v in inc_vars:
        s = re.sub(r'\b%s\.a\(' % re.escape(v), v + '.setIncludes(', s)
    s = s.replace('g.n.e_2.a', 'androidx.databinding.DataBindingUtil.getDefaultComponent()')
    s = s.replace('import g.n.d_2;', 'import androidx.databinding.DataBindingComponent;')
    s = re.sub(r'\bg\.n\.d_2\b', DBC, s)
    s = re.sub(r'\bg\.n\.c\b', DBC, s)
    s = re.sub(r'(?<![\w.])d_2(?= \w)', 'DataBindingComponent', s)
    s = s.replace('import g.t.n_2;', 'import androidx.lifecycle.LifecycleOwner;')
    s = re.sub(r'\bg\.t\.n_2\b', 'androidx.lifecycle.LifecycleOwner', s)
    s = re.sub(r'(?<![\w.])n_2(?= \w)', 'LifecycleOwner', s)
    s = re.sub(r'import [\w.]*\.LifecycleHost;', 'import androidx.lifecycle.LifecycleOwner;', s)
    s = re.sub(r'\bLifecycleHost\b', 'LifecycleOwner', s)
    s = re.sub(r'import (support|core)\.binding\.BindingComponent;', 'import androidx.databinding.DataBindingComponent;', s)
    s = re.sub(r'(?<![\w.])BindingComponent\b', 'DataBindingComponent', s)
    s = re.sub(r'import [\w.]*\.binding\.BindingUtil;', 'import androidx.databinding.DataBindingUtil;', s)
    s = re.sub(r'import [\w.]*\.binding\.Component;', 'import androidx.databinding.DataBindingComponent;', s)
    s = re.sub(r'\bBindingUtil\.defaultComponent\b', 'DataBindingUtil.getDefaultComponent()', s)
    s = re.sub(r'(?<![\w.])Component(?= \w)', 'DataBindingComponent', s)
    # overridden members
    s = re.sub(r'\bpublic void b\(\)', 'public void executeBindings()', s)
    s = re.sub(r'\bpublic boolean e\(\)', 'public boolean hasPendingBindings()', s)
    s = re.sub(r'\bpublic void g\(\)', 'public void invalidateAll()', s)
    s = re.sub(r'\bpublic void m\(', 'public void setLifecycleOwner(', s)
    # calls (code only: skip comment lines)
    out = []
    for line in s.split('\n'):
        st = line.strip()
        if st.startswith('//') or st.startswith('*') or st.startswith('/*'):
            out.append(line); continue
        line = re.sub(r'(?<![\w.])(this\.)?g\(\);', 'invalidateAll();', line)
        line = re.sub(r'(?<![\w.])(this\.)?l\(\);', 'requestRebind();', line)
        line = re.sub(r'\.g\(\)', '.invalidateAll()', line)
        line = re.sub(r'\.e\(\)', '.hasPendingBindings()', line)
        line = re.sub(r'\.c\(\)', '.executePendingBindings()', line)
        line = re.sub(r'\bsuper\.m\(', 'super.setLifecycleOwner(', line)
        line = re.sub(r'(\w+)\.m\(', r'\1.setLifecycleOwner(', line)
        line = re.sub(r'(?<![\w.])(ViewDataBinding\.)?j\(', 'mapBindings(', line)
        line = re.sub(r'(?<![\w.])(ViewDataBinding\.)?f\(inflater', 'inflateInternal(inflater', line)
        line = re.sub(r'^(\s*)(?:this\.)?([\w.]+)\.k = this;', r'\1setContainedBinding(\2);', line)
        line = re.sub(r'^(\s*)(?:this\.)?([\w.]+)\.mContainingBinding = this;', r'\1setContainedBinding(\2);', line)
        line = re.sub(r'\bViewDataBinding\.f\(', 'ViewDataBinding.inflateInternal(', line)
        out.append(line)
    return '\n'.join(out)
ADD = """
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
"""


def add_abstract_members(s):
    if re.search(r'\babstract\s+class\b', s) or 'executeBindings()' not in s or 'setVariable(' in s:
        return s
    i = s.rstrip().rfind('}')
    return s[:i].rstrip('\n') + '\n' + ADD + '}\n'


for p in sys.argv[1:]:
    src = open(p).read()
    new = add_abstract_members(fix(src))
    if new != src:
        open(p, 'w').write(new)
        print('mended', p)
