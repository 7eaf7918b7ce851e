#!/usr/bin/env python3
"""Rewrites the screen parts of app/di/component/DaggerAppController_HiltComponents_SingletonC.java.

Hilt's annotation processor does not run in this build, so the component is kept in the form the
processor gives it. Its activity and fragment components must implement the *_GeneratedInjector
interface of every screen in the build, and only those (a left-out screen would take the component
along). This script reads left-out.txt and, for each screen that is built, writes its inject method
from the screen's *_MembersInjector (each injected type mapped to its provider below), and the
view-model map from the Hilt view models whose screens are built. It rewrites the text between the
"// screens:" marker comments; the rest of the file is kept as written.

usage: python3 tools/hilt_component.py
"""
import glob
import os
import re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
COMPONENT = os.path.join(SRC, 'app/di/component/DaggerAppController_HiltComponents_SingletonC.java')

# injected type -> expression inside ActivityCImpl / FragmentCImpl / ViewModelCImpl
PROVIDED = {
    'AppPrefs': 'singletonCImpl.provideAppPrefsProvider.get()',
    'PreferenceUtils': 'singletonCImpl.provideAppPrefsProvider.get()',
    'SharedPreferences': 'singletonCImpl.provideSharedPreferencesProvider.get()',
    'ApiInterface': 'singletonCImpl.provideApiInterfaceProvider.get()',
    'NetworkChecker': 'singletonCImpl.networkChecker()',
    'ConnectionDetector2': 'new ConnectionDetector2(singletonCImpl.context())',
    'ConnectionDetector': 'new ConnectionDetector(singletonCImpl.context())',
    'LanguageCommon': 'singletonCImpl.languageCommon()',
    'AppDatabase': 'singletonCImpl.provideAppDatabaseProvider.get()',
    'MainAppDatabase': 'singletonCImpl.provideMainAppDatabaseProvider.get()',
    'InstaApsDatabase': 'singletonCImpl.provideInstaApsDatabaseProvider.get()',
    'Context': 'singletonCImpl.context()',
}
# screens whose Hilt_ base casts the component to an injector of another name: (interface, method, screen)
OTHER_INJECTORS = [('app.browse.AppListInjector', 'injectAppList', 'com.lanrenia.hsmtjcbm.videodownloader.AppListActivity'),
                   ('app.browse.PastUrlInjector', 'inject', 'com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity'),
                   ('app.sticker.ui.StickerActivityInjector', 'injectStickerPackListActivity',
                    'com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity'),
                   ('j.s.a.u.ui.WaStickerActivityCallback', 'onStickerActivity',
                    'com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity')]
# view models the screens get from Hilt's factory, with no *_Factory of their own
PLAIN_VIEW_MODELS = ['com.lanrenia.hsmtjcbm.viewmodels.SplashVModel', 'com.lanrenia.hsmtjcbm.viewmodels.LoginVModel',
                     'com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel']


def left_out():
    out = set()
    with open(os.path.join(ROOT, 'left-out.txt')) as f:
        for line in f:
            p = line.split(' | ')[0].strip()
            if p and not p.startswith('#'):
                out.add(p)
    return out


def built(rel, skipped):
    """rel: path under src/main/java without extension; the file exists and is not left out."""
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, rel + ext)
        if os.path.exists(p) and 'src/main/java/' + rel + ext not in skipped:
            return p
        # a repeat A.N.kt built in place of A.kt
        for q in sorted(glob.glob(os.path.join(SRC, rel) + '.[0-9]*' + ext)):
            if 'src/main/java/' + os.path.relpath(q, SRC) not in skipped:
                return q
    return None


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def members(path, cls):
    """[(method, type)] of the static inject methods of a *_MembersInjector (Java or Kotlin)."""
    text = read(path)
    found = []
    for m in re.finditer(r'static\s+void\s+(inject\w+)\s*\(\s*(?:final\s+)?\w+\s+\w+\s*,\s*(?:final\s+)?([\w.]+)', text):
        found.append((m.group(1), m.group(2).split('.')[-1]))
    for m in re.finditer(r'fun\s+(inject\w+)\s*\(\s*\w+\s*:\s*\w+\s*,\s*\w+\s*:\s*([\w.]+)', text):
        found.append((m.group(1), m.group(2).split('.')[-1]))
    seen, result = set(), []
    for name, typ in found:
        if name not in seen and name != 'injectMembers':
            seen.add(name)
            result.append((name, typ))
    return result


def screens(skipped):
    acts, frags, imports = [], [], set()
    for d, _, files in os.walk(SRC):
        for fn in sorted(files):
            if not fn.endswith('_GeneratedInjector.java'):
                continue
            rel_dir = os.path.relpath(d, SRC)
            cls = fn[:-len('_GeneratedInjector.java')]
            base = os.path.join(rel_dir, cls)
            if not (built(base, skipped) and built(base + '_GeneratedInjector', skipped)):
                continue
            pkg = rel_dir.replace('/', '.')
            method = re.search(r'void\s+(inject\w+)\s*\(', read(os.path.join(d, fn))).group(1)
            mi = built(base + '_MembersInjector', skipped)
            injected = members(mi, cls) if mi else []
            if any(t not in PROVIDED for _, t in injected):
                raise SystemExit('no provider for %s in %s' % ([t for _, t in injected if t not in PROVIDED], cls))
            hilt = built(os.path.join(rel_dir, 'Hilt_' + cls), skipped)
            fragment = hilt is not None and 'FragmentComponentManager' in read(hilt)
            imports.update(['%s.%s' % (pkg, cls), '%s.%s_GeneratedInjector' % (pkg, cls)])
            if injected:
                imports.add('%s.%s_MembersInjector' % (pkg, cls))
            (frags if fragment else acts).append((cls, method, injected, cls + '_GeneratedInjector'))
    for iface, method, screen in OTHER_INJECTORS:
        if built(iface.replace('.', '/'), skipped) and built(screen.replace('.', '/'), skipped):
            imports.update([iface, screen])
            mi = built(screen.replace('.', '/') + '_MembersInjector', skipped)
            if mi:
                imports.add(screen + '_MembersInjector')
            acts.append((screen.split('.')[-1], method, members(mi, screen) if mi else [], iface.split('.')[-1]))
    return acts, frags, imports


def view_models(skipped):
    vms = []
    for d, _, files in os.walk(SRC):
        for fn in sorted(files):
            if fn.endswith('_HiltModules.java'):
                cls = fn[:-len('_HiltModules.java')]
                rel = os.path.join(os.path.relpath(d, SRC), cls)
                if built(rel, skipped) and built(rel + '_Factory', skipped) and built(rel + '_HiltModules', skipped):
                    vms.append(rel.replace('/', '.'))
    for q in PLAIN_VIEW_MODELS:
        if built(q.replace('.', '/'), skipped):
            vms.append(q)
    return sorted(vms)


def vm_args(qname):
    """Provider expressions for the view model's constructor (its _Factory.newInstance, else its constructor)."""
    rel = qname.replace('.', '/')
    cls = qname.split('.')[-1]
    fac = os.path.join(SRC, rel + '_Factory.java')
    if os.path.exists(fac):
        params = re.search(r'static\s+\w+\s+newInstance\s*\(([^)]*)\)', read(fac)).group(1)
        call = '%s_Factory.newInstance' % cls
        types = [p.split()[-2] for p in params.split(',') if p.strip()]
    else:
        text = read(built(rel, set()))
        m = re.search(r'public\s+%s\s*\(([^)]*)\)' % cls, text) or re.search(r'constructor\s*\(([^)]*)\)', text) \
            or re.search(r'class\s+%s\s*\(([^)]*)\)' % cls, text)
        params = m.group(1)
        call = 'new %s' % cls
        types = [(p.split(':')[-1] if ':' in p else p.split()[-2]).strip().split('.')[-1]
                 for p in re.sub(r'@\w+(\([^)]*\))?', '', params).split(',') if p.strip()]
    return call, [PROVIDED[t] for t in types]


def main():
    skipped = left_out()
    acts, frags, imports = screens(skipped)
    vms = view_models(skipped)
    text = read(COMPONENT)

    def put(marker, body):
        nonlocal text
        pat = re.compile(r'(// screens:%s\n)(.*?)([ \t]*// screens:end %s)' % (marker, marker), re.S)
        if not pat.search(text):
            raise SystemExit('marker %s missing' % marker)
        text = pat.sub(lambda m: m.group(1) + (body.rstrip('\n') + '\n' if body.strip() else '') + m.group(3), text)

    for q in vms:
        imports.add(q)
        if os.path.exists(os.path.join(SRC, q.replace('.', '/') + '_Factory.java')):
            imports.add(q + '_Factory')
    put('imports', '\n'.join('import %s;' % i for i in sorted(imports)))

    def methods(entries, indent):
        out = []
        for cls, method, injected, _ in entries:
            var = cls[0].lower() + cls[1:]
            out.append('%s@Override\n%spublic void %s(%s %s) {' % (indent, indent, method, cls, var))
            for name, typ in injected:
                out.append('%s  %s_MembersInjector.%s(%s, %s);' % (indent, cls, name, var, PROVIDED[typ]))
            out.append('%s}\n' % indent)
        return '\n'.join(out)

    put('activity-types', ''.join('\n      %s,' % e[3] for e in acts).lstrip('\n'))
    put('activity-methods', methods(acts, '    '))
    put('fragment-types', ''.join('\n      %s,' % e[3] for e in frags).lstrip('\n'))
    put('fragment-methods', methods(frags, '    '))
    put('vm-keys', '      return new HashSet<String>(Arrays.asList(%s));' % ', '.join('\n          "%s"' % q for q in vms))
    put('vm-map', '\n'.join('      map.put("%s", (Provider<ViewModel>) (Provider<?>) new SwitchingProvider<Object>(singletonCImpl, viewModelCImpl, %d));' % (q, i) for i, q in enumerate(vms)))
    cases = []
    for i, q in enumerate(vms):
        call, args = vm_args(q)
        cases.append('          case %d: // %s\n          return (T) %s(%s);\n' % (i, q, call, ', '.join(args)))
    put('vm-cases', '\n'.join(cases))
    with open(COMPONENT, 'w', encoding='utf-8') as f:
        f.write(text)
    print('%d activities, %d fragments, %d view models' % (len(acts), len(frags), len(vms)))


if __name__ == '__main__':
    main()
