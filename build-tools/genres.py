#!/usr/bin/env python3
"""Writes the Android resources that the compiled sources name and src/main/res lacks (a developer tool; the build
does not run it).
Run in the project root: python3 build-tools/genres.py [--res DIR] [PATTERN...]
Sources: src/main/java (less build-excludes.txt, plus the Ant PATTERNs given) and stubs/.
- layouts: for each R.layout.X, a LinearLayout holding one view per id that the files inflating it look up
  (themselves, their _ViewBinding and $Holder files, their project superclasses), typed from the code;
- values/ids.xml: every other R.id; values/colors.xml; anim/*.xml; drawable/*.png (one solid colour each);
- menus: one item per R.id that the menu's users compare with item ids (all ids named near the menu).
Strings, styles, raw and mipmap are not written (they need a person's choice); it lists them when missing.
Never overwrites a file; values files get only the entries they lack."""
import os, re, sys, zlib, struct, hashlib

root = os.getcwd()
args = sys.argv[1:]
res = os.path.join(root, 'src/main/res')
if '--res' in args:
    i = args.index('--res'); res = os.path.abspath(args[i + 1]); del args[i:i + 2]


def rx(p):
    r = re.escape(p.strip()).replace(r'\*\*', '\0').replace(r'\*', '[^/]*').replace('\0', '.*')
    return re.compile('^' + r + '$')


excl = [rx(l) for l in open('build-excludes.txt') if l.strip()]
incl = [rx(a) for a in args]
src = os.path.join(root, 'src/main/java')
files = {}
for base in (src, os.path.join(root, 'stubs')):
    for d, _, fs in os.walk(base):
        for f in fs:
            if not (f.endswith('.java') or f.endswith('.kt')): continue
            p = os.path.join(d, f)
            rel = os.path.relpath(p, base)
            if base == src and any(x.match(rel) for x in excl) and not any(x.match(rel) for x in incl): continue
            files[rel] = open(p, encoding='utf-8').read()

# class simple name -> (rel, package)
classes = {}
for rel, s in files.items():
    name = os.path.basename(rel).rsplit('.', 1)[0]
    m = re.search(r'^package ([\w.]+)', s, re.M)
    classes[name] = (rel, m.group(1) if m else '')

WIDGETS = {'View': 'View', 'ViewGroup': 'FrameLayout', 'ViewStub': 'ViewStub', 'CompoundButton': 'CheckBox', 'AbsListView': 'ListView', 'AdapterView': 'ListView'}
ANDROIDX = {'RecyclerView': 'androidx.recyclerview.widget.RecyclerView', 'CardView': 'androidx.cardview.widget.CardView',
            'ViewPager': 'androidx.viewpager.widget.ViewPager', 'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
            'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout', 'NestedScrollView': 'androidx.core.widget.NestedScrollView',
            'Toolbar': 'androidx.appcompat.widget.Toolbar', 'DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout',
            'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout', 'SearchView': 'androidx.appcompat.widget.SearchView', 'AppCompatSpinner': 'androidx.appcompat.widget.AppCompatSpinner',
            'TextInputLayout': 'com.google.android.material.textfield.TextInputLayout', 'TabLayout': 'com.google.android.material.tabs.TabLayout',
            'TextInputEditText': 'com.google.android.material.textfield.TextInputEditText',
            'FloatingActionButton': 'com.google.android.material.floatingactionbutton.FloatingActionButton',
            'NavigationView': 'com.google.android.material.navigation.NavigationView',
            'BottomNavigationView': 'com.google.android.material.bottomnavigation.BottomNavigationView',
            'AppBarLayout': 'com.google.android.material.appbar.AppBarLayout', 'MaterialRippleLayout': 'com.balysv.materialripple.MaterialRippleLayout',
            'SimpleDraweeView': 'com.facebook.drawee.view.SimpleDraweeView', 'MapView': 'com.google.android.gms.maps.MapView',
            'SmartTabLayout': 'com.ogaclejapan.smarttablayout.SmartTabLayout'}


def tag_for(typ, s):
    typ = typ.strip().split('<')[0].replace('?', '')
    if typ.endswith('.') or typ.split('.')[-1] in ('String', 'ButterKnife', 'Utils', 'Object', 'CharSequence', 'Integer'):
        return 'View'
    if typ in ('ViewGroup', 'android.view.ViewGroup'):
        return 'FrameLayout'
    if not typ or typ in ('T', 'var', 'val', 'final', 'it'):
        return 'View'
    if '.' in typ:
        return typ
    imp = re.search(r'^import ([\w.]+\.' + re.escape(typ) + r');?\s*$', s, re.M)
    if imp:
        q = imp.group(1)
        if q.startswith('android.widget.') or q == 'android.view.View' or q.startswith('android.webkit.'):
            short = q.rsplit('.', 1)[1]
            if q == 'android.view.ViewGroup': return 'FrameLayout'
            return WIDGETS.get(short, short) if q.startswith('android.widget.') or q == 'android.view.View' else q
        return q
    if typ in ANDROIDX: return ANDROIDX[typ]
    if typ in WIDGETS: return WIDGETS[typ]
    if typ in classes:
        pkg = classes[typ][1]
        return (pkg + '.' if pkg else '') + typ
    # android.widget default
    return typ


def field_types(s):
    out = {}
    for m in re.finditer(r'^\s*(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|protected|static|final|transient|volatile)\s+)*([A-Z][\w.]*(?:<[^;=()]*>)?)\s+(\w+)\s*[;=]', s, re.M):
        out.setdefault(m.group(2), m.group(1))
    for m in re.finditer(r'(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)', s):
        out.setdefault(m.group(1), m.group(2))
    return out


def ids_in(s, ftypes):
    """id -> type name (or None) for the lookups in one source."""
    found = {}
    def put(i, t):
        if t and t not in ('View',) or i not in found:
            if found.get(i) in (None, 'View') or t not in (None, 'View'):
                found[i] = t or found.get(i)
    for m in re.finditer(r'R\.id\.(\w+)', s):
        found.setdefault(m.group(1), None)
    # ButterKnife bindings
    for m in re.finditer(r'(?:findRequiredViewAsType|castView|findOptionalViewAsType)\(\s*\w+,\s*R\.id\.(\w+),[^;]*?,\s*([\w.]+)\.class\)', s, re.S):
        put(m.group(1), m.group(2))
    for m in re.finditer(r'@BindView\(R\.id\.(\w+)\)\s*(?:(?:public|protected|private)\s+)?([\w.]+)\s+\w+', s):
        put(m.group(1), m.group(2))
    # casts
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?(?:findViewById|internalFindViewById|findRequiredView)\(\s*(?:\w+,\s*)?R\.id\.(\w+)', s):
        put(m.group(2), m.group(1))
    # generics
    for m in re.finditer(r'(?:findViewById|internalFindViewById)\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*R\.id\.(\w+)', s):
        put(m.group(2), m.group(1))
    for m in re.finditer(r'\.<\s*([A-Z][\w.]*)\s*>\s*(?:findViewById|internalFindViewById)\(\s*R\.id\.(\w+)', s):
        put(m.group(2), m.group(1))
    # declarations / assignments
    for m in re.finditer(r'(?:([A-Z][\w.]*(?:<[^>]*>)?)\s+)?(?:this\.|\w+\.)?(\w+)\s*=\s*(?:\(\w+\)\s*)?[\w.()\s]*?(?:findViewById|internalFindViewById)\s*(?:<[^>]*>)?\(\s*R\.id\.(\w+)\s*\)', s):
        t = m.group(1) or ftypes.get(m.group(2))
        if t and t not in ('final', 'return'):
            put(m.group(3), t)
    for m in re.finditer(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*(?:get\(\)\s*)?=\s*[\w.()]*findViewById\(R\.id\.(\w+)\)', s):
        put(m.group(2), m.group(1))
    return found


def superclass(name):
    if name not in classes: return None
    s = files[classes[name][0]]
    m = re.search(r'class\s+' + re.escape(name) + r'\b[^{]*?(?:extends\s+([\w.]+)|:\s*([\w.]+)\s*\()', s, re.S)
    if not m: return None
    return (m.group(1) or m.group(2)).split('.')[-1]


def related(rel):
    """The sources whose lookups count for a layout that `rel` inflates."""
    name = os.path.basename(rel).rsplit('.', 1)[0]
    out = [rel]
    for other in files:
        o = os.path.basename(other).rsplit('.', 1)[0]
        if o in (name + '_ViewBinding',) or o.startswith(name + '$'):
            out.append(other)
    sup, seen = superclass(name), set()
    while sup and sup in classes and sup not in seen:
        seen.add(sup)
        srel = classes[sup][0]
        if not re.search(r'R\.layout\.', files[srel]):
            out.append(srel)
            b = sup + '_ViewBinding'
            if b in classes: out.append(classes[b][0])
        sup = superclass(sup)
    # holders named in the file (new XHolder(...)) that live in their own files
    for m in re.finditer(r'new\s+([A-Z][\w$]*)\s*\(', files[rel]):
        c = m.group(1)
        if c in classes and re.search(r'extends\s+RecyclerView\.ViewHolder|RecyclerView\.ViewHolder\(', files[classes[c][0]]):
            out.append(classes[c][0])
            b = c + '_ViewBinding'
            if b in classes: out.append(classes[b][0])
    return list(dict.fromkeys(out))


def existing_ids():
    ids = set()
    for d, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'):
                t = open(os.path.join(d, f), encoding='utf-8').read()
                ids |= set(re.findall(r'@\+id/(\w+)', t)) | set(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', t)) \
                    | set(re.findall(r'<item[^>]*name="(\w+)"[^>]*type="id"', t))
    return ids


def existing(kind):
    names = set()
    vals = os.path.join(res, 'values')
    if os.path.isdir(vals):
        for f in os.listdir(vals):
            names |= set(re.findall(r'<' + kind + r'\s+name="(\w+)"', open(os.path.join(vals, f), encoding='utf-8').read()))
    return names


def add_values(fname, kind, entries):
    path = os.path.join(res, 'values', fname)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    body = open(path, encoding='utf-8').read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    add = ''.join(entries)
    body = body.replace('</resources>', add + '</resources>')
    open(path, 'w', encoding='utf-8').write(body)


def colour(name):
    h = hashlib.md5(name.encode()).digest()
    return h[0] // 2 + 40, h[1] // 2 + 40, h[2] // 2 + 40


def png(path, rgb, w=24, h=24):
    raw = b''.join(b'\0' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


all_text = '\n'.join(files.values())
layouts = sorted(set(re.findall(r'R\.layout\.(\w+)', all_text)))
made = []
os.makedirs(os.path.join(res, 'layout'), exist_ok=True)
for lay in layouts:
    path = os.path.join(res, 'layout', lay + '.xml')
    if os.path.exists(path): continue
    users = [r for r, s in files.items() if re.search(r'R\.layout\.' + lay + r'\b', s)]
    ids = {}
    for u in users:
        rels = related(u)
        ftypes = {}
        for r in rels:
            for k, v in field_types(files[r]).items(): ftypes.setdefault(k, v)
        name = os.path.basename(u).rsplit('.', 1)[0]
        sup, seen = superclass(name), set()
        while sup and sup in classes and sup not in seen:
            seen.add(sup)
            for k, v in field_types(files[classes[sup][0]]).items(): ftypes.setdefault(k, v)
            sup = superclass(sup)
        for r in rels:
            s = files[r]
            for i, t in ids_in(s, ftypes).items():
                if ids.get(i) in (None, 'View'):
                    ids[i] = tag_for(t, s) if t else ids.get(i)
    # item layouts of spinner/array adapters need a TextView with android:id/text1
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"', '    android:layout_height="wrap_content"',
             '    android:orientation="vertical">']
    if lay.startswith('item_spinner') or 'spinner' in lay or not ids:
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<TextView xmlns:android="http://schemas.android.com/apk/res/android"',
                 '    android:id="@android:id/text1"',
                 '    android:layout_width="match_parent"', '    android:layout_height="wrap_content"',
                 '    android:padding="8dp" />'] if not ids else lines
    if ids:
        for i in sorted(ids):
            t = ids[i] or 'View'
            if t in ('ViewGroup',): t = 'FrameLayout'
            h = 'wrap_content' if t not in ('View',) else '1dp'
            lines.append('    <%s' % t)
            lines.append('        android:id="@+id/%s"' % i)
            lines.append('        android:layout_width="match_parent"')
            lines.append('        android:layout_height="%s" />' % ('200dp' if t.endswith(('RecyclerView', 'ViewPager', 'WebView', 'MapView', 'ListView')) else h))
        lines.append('</LinearLayout>')
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    made.append('layout/' + lay)

# menus
for menu in sorted(set(re.findall(r'R\.menu\.(\w+)', all_text))):
    path = os.path.join(res, 'menu', menu + '.xml')
    if os.path.exists(path): continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    ids = []
    for r, s in files.items():
        if 'R.menu.' + menu in s:
            ids += [i for i in re.findall(r'case\s+R\.id\.(\w+)|getItemId\(\)\s*==\s*R\.id\.(\w+)|findItem\(R\.id\.(\w+)\)', s) for i in i if i]
    ids = list(dict.fromkeys(ids))
    items = ''.join('    <item android:id="@+id/%s" android:title="%s" />\n' % (i, i) for i in ids)
    open(path, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android">\n' + items + '</menu>\n')
    made.append('menu/' + menu)

have = existing_ids()
need = sorted(set(re.findall(r'R\.id\.(\w+)', all_text)) - have)
if need:
    add_values('ids.xml', 'item', ['    <item name="%s" type="id" />\n' % i for i in need])
    made.append('%d ids' % len(need))

cols = sorted(set(re.findall(r'R\.color\.(\w+)', all_text)) - existing('color'))
if cols:
    add_values('colors.xml', 'color', ['    <color name="%s">#%02X%02X%02X</color>\n' % ((c,) + colour(c)) for c in cols])
    made.append('%d colors' % len(cols))

for a in sorted(set(re.findall(r'R\.anim\.(\w+)', all_text))):
    path = os.path.join(res, 'anim', a + '.xml')
    if os.path.exists(path): continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                          '    android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0" />\n')
    made.append('anim/' + a)

for d in sorted(set(re.findall(r'R\.drawable\.(\w+)', all_text))):
    if any(os.path.exists(os.path.join(res, 'drawable', d + e)) for e in ('.png', '.xml')): continue
    os.makedirs(os.path.join(res, 'drawable'), exist_ok=True)
    png(os.path.join(res, 'drawable', d + '.png'), colour(d))
    made.append('drawable/' + d)

print('written:', ', '.join(made) if made else 'nothing')
for kind in ('string', 'style', 'raw', 'mipmap', 'font', 'dimen', 'array', 'xml'):
    names = sorted(set(re.findall(r'R\.' + kind + r'\.(\w+)', all_text)))
    if kind == 'raw':
        missing = [n for n in names if n != 'class' and not any(f.startswith(n + '.') or f == n for f in os.listdir(os.path.join(res, 'raw')))] if os.path.isdir(os.path.join(res, 'raw')) else [n for n in names if n != 'class']
    elif kind in ('string', 'style', 'dimen', 'array'):
        missing = sorted(set(names) - existing(kind if kind != 'array' else 'string-array'))
    else:
        missing = names
    if missing:
        print('not written (%s): %s' % (kind, ' '.join(missing)))
