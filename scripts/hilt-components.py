#!/usr/bin/env python3
"""Writes the Dagger root component for the Hilt graph, as Dagger's compiler would, over what is in the build.

Hilt's annotation processors do not run in this build: the app keeps the code they generated (Hilt_*,
*_GeneratedInjector, *_Factory, *_MembersInjector, *_HiltModules*, AppApplication_HiltComponents). This script
reads the files that are compiled (src/main/java and stubs/ less README's left-out list) and
- in AppApplication_HiltComponents.java, comments out (`//-`) the *_GeneratedInjector imports and list entries
  whose file is not compiled yet, and switches them back on once it is;
- writes DaggerAppApplication_HiltComponents_SingletonC.java: the component implementations, one method per binding
  (module provide factories *Module_Provide*Factory, @Inject constructors *_Factory), the view-model map keyed by
  the *_HiltModules keys, and each injector's inject method through the *_MembersInjector static setters.
A view model or binding whose dependencies are not compiled yet is left out (and printed); an entry point whose
fields can't be provided stops the script.
usage: scripts/hilt-components.py [basedir]    (then commit both files)"""
import fnmatch, os, re, sys

base = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..')
base = os.path.abspath(base)
PKG = 'br.gov.obletor.habitacao.ui'
UI = os.path.join(base, 'src/main/java', *PKG.split('.'))
COMPONENTS = os.path.join(UI, 'AppApplication_HiltComponents.java')
OUT = os.path.join(UI, 'DaggerAppApplication_HiltComponents_SingletonC.java')

# ---- the files in the build (same rule as scripts/app-src.py)
readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
block = readme.split('<!-- left-out:start -->')[1].split('<!-- left-out:end -->')[0]
patterns = re.findall(r'^- `([^`]+)`', block, re.M)
files = {}  # fqcn of the file's main class -> path
for root in ('src/main/java', 'stubs'):
    for d, _, fs in os.walk(os.path.join(base, root)):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.relpath(os.path.join(d, f), base)
            if any(fnmatch.fnmatch(path, p) for p in patterns) or path.endswith(os.path.basename(OUT)):
                continue
            rel = os.path.relpath(path, root)
            files[rel.rsplit('.', 1)[0].replace(os.sep, '.')] = os.path.join(base, path)


def src(fq):
    return open(files[fq], encoding='utf-8').read()


def resolver(text, pkg):
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import ([\w.]+\.(\w+));', text, re.M))

    def resolve(t):
        t = t.strip()
        m = re.match(r'([\w.]+)\s*(<.*>)?$', t)
        name, args = m.group(1), m.group(2) or ''
        if args:
            args = '<' + ', '.join(resolve(a) for a in split_args(args[1:-1])) + '>'
        if name in ('int', 'long', 'boolean', 'double', 'float', 'String', 'Object', 'Integer', 'Boolean', 'Long'):
            return name + args
        head, _, rest = name.partition('.')
        if '.' in name and head[0].islower():
            return name + args
        if head in imports:
            return imports[head] + ('.' + rest if rest else '') + args
        return pkg + '.' + name + args
    return resolve


def split_args(s):
    out, depth, cur = [], 0, ''
    for c in s:
        if c == ',' and depth == 0:
            out.append(cur); cur = ''
            continue
        depth += c == '<'; depth -= c == '>'
        cur += c
    if cur.strip():
        out.append(cur)
    return out


def params(text):
    return [p.strip().rsplit(None, 1)[0] for p in split_args(text) if p.strip()]


def static_method(text, name_re):
    m = re.search(r'public static ([\w.<>, ?]+?) (' + name_re + r')\(([^)]*)\)', text)
    return m and (m.group(1), m.group(2), params(re.sub(r'\s+', ' ', m.group(3))))


# ---- bindings: type -> (call prefix, [dependency types])
bindings, skipped, scoped = {}, [], set()
SEEDS = {'android.content.Context': 'S', 'android.app.Application': 'S', 'androidx.lifecycle.SavedStateHandle': 'VM',
         'dagger.hilt.android.ViewModelLifecycle': 'VM', 'android.app.Activity': 'A',
         'androidx.fragment.app.FragmentActivity': 'A', 'androidx.fragment.app.Fragment': 'F'}
for fq, path in sorted(files.items()):
    simple = fq.rsplit('.', 1)[1]
    if not simple.endswith('Factory') or '_HiltModules_' in simple or not path.endswith('.java'):
        continue
    text, pkg = src(fq), fq.rsplit('.', 1)[0]
    resolve = resolver(text, pkg)
    if re.match(r'\w+Module_\w+Factory$', simple):
        m = static_method(text, r'(?!create\b)\w+')
    elif simple.endswith('_Factory'):
        m = static_method(text, 'newInstance')
    else:
        continue
    if not m:
        print(f'hilt-components: no static provide method in {simple}', file=sys.stderr)
        continue
    ret, meth, deps = m
    # A module's @Provides binding wins over the @Inject constructor of the same type, as in Dagger.
    if resolve(ret) in bindings and meth == 'newInstance':
        continue
    bindings[resolve(ret)] = (f'{fq}.{meth}', [resolve(d) for d in deps], fq)
    # @Singleton on the module's method or on the @Inject class: the root component keeps one instance.
    owner = fq[:-len('_Factory')] if meth == 'newInstance' else re.sub(r'_\w+Factory$', '', fq)
    owner_text = src(owner) if owner in files else ''
    scoped.discard(resolve(ret))
    if re.search(r'@Singleton\s+(?:@\w+\s+)*(?:fun ' + meth + r'\b|(?:[\w ]*\s)?class ' + owner.rsplit('.', 1)[1] + r'\b)', owner_text):
        scoped.add(resolve(ret))

# ---- view models (by their *_HiltModules key factories), members injectors, supertypes
view_models = []
for fq in sorted(files):
    if fq.endswith('_HiltModules_KeyModule_ProvideFactory'):
        view_models.append((fq[:-len('_HiltModules_KeyModule_ProvideFactory')], fq))
VM_TYPES = set(vm for vm, _ in view_models)
members = {}
for fq in sorted(files):
    if fq.endswith('_MembersInjector'):
        text = src(fq)
        resolve = resolver(text, fq.rsplit('.', 1)[0])
        sets = [(m.group(1), resolve(m.group(2).strip())) for m in re.finditer(
            r'public static void (inject\w+)\(\s*\w+ instance,\s*([\w.<>, ]+?) \w+\)', text)]
        members[fq[:-len('_MembersInjector')]] = sets
supers = {}
for fq, path in files.items():
    text = open(path, encoding='utf-8').read()
    resolve = resolver(text, fq.rsplit('.', 1)[0])
    for m in re.finditer(r'^(?:[\w ]*\s)?class (\w+)\b[^{]*?(?:\bextends ([\w.]+)|:\s*([\w.]+)(?:<[^{]*?>)?\()', text, re.M):
        supers[fq.rsplit('.', 1)[0] + '.' + m.group(1)] = resolve(m.group(2) or m.group(3))


def chain(cls):
    out = []
    while cls:
        out.append(cls)
        cls = supers.get(cls)
    return out[::-1]


# ---- component lists in AppApplication_HiltComponents (toggling the injectors that are not compiled)
text = open(COMPONENTS, encoding='utf-8').read()
imports = dict((m.group(2), m.group(1)) for m in re.finditer(
    r'^(?://- )?import ([\w.]+\.(\w+_GeneratedInjector));', text, re.M))


def injector_fq(name):
    return name if '.' in name else imports.get(name, PKG + '.' + name)


def toggle(m):
    name = m.group(3)
    on = injector_fq(name) in files
    return ('' if on else '//- ') + m.group(2)


text = re.sub(r'^((?://- )?)((?:import |\s+)([\w.]+_GeneratedInjector)[;,])$', toggle, text, flags=re.M)
open(COMPONENTS, 'w', encoding='utf-8').write(text)
entry = {}  # component -> [(injector fq, method, target class)]
for m in re.finditer(r'public abstract static class (\w+) implements(.*?)\{', text, re.S):
    for name in re.findall(r'^\s+([\w.]+_GeneratedInjector),?$', m.group(2), re.M):
        fq = injector_fq(name)
        im = re.search(r'void (inject\w+)\(\s*([\w.]+) ', src(fq))
        target = im.group(2) if '.' in im.group(2) else fq.rsplit('.', 1)[0] + '.' + im.group(2)
        entry.setdefault(m.group(1), []).append((fq, im.group(1), target))

# ---- where each binding lives: the component that holds its seed (S, A, F or VM)
level_memo = {}
ORDER = {'S': 0, 'A': 1, 'F': 2, 'VM': 1}


def level(t, stack=()):
    if t in SEEDS:
        return SEEDS[t]
    if t in level_memo:
        return level_memo[t]
    if t not in bindings or t in stack:
        return None
    lv = 'S'
    for d in bindings[t][1]:
        dl = level(d, stack + (t,))
        if dl is None:
            level_memo[t] = None
            return None
        if {lv, dl} == {'VM', 'A'} or {lv, dl} == {'VM', 'F'}:
            raise SystemExit(f'hilt-components: {t} needs both a view-model and an activity binding')
        lv = dl if ORDER[dl] > ORDER[lv] or dl == 'VM' else lv
    lv = 'VM' if lv == 'S' and t in VM_TYPES else lv
    level_memo[t] = lv
    return lv


def missing(t, seen=None):
    seen = seen or set()
    if t in SEEDS or t in seen:
        return []
    seen.add(t)
    if t not in bindings:
        return [t]
    return [x for d in bindings[t][1] for x in missing(d, seen)]


names = {}


def method_name(t):
    if t not in names:
        n = re.sub(r'<.*', '', t).rsplit('.', 1)[1]
        n = n[0].lower() + n[1:]
        while n in names.values():
            n += '2'
        names[t] = n
    return names[t]


IMPL = {'S': 'singletonCImpl', 'A': 'activityCImpl', 'F': 'fragmentCImpl', 'VM': 'viewModelCImpl'}
SEED_EXPR = {'android.content.Context': ('S', 'ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)'),
             'android.app.Application': ('S', 'ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)'),
             'androidx.lifecycle.SavedStateHandle': ('VM', 'savedStateHandle'),
             'dagger.hilt.android.ViewModelLifecycle': ('VM', 'viewModelLifecycle'),
             'android.app.Activity': ('A', 'activity'),
             'androidx.fragment.app.FragmentActivity': ('A', 'ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity)'),
             'androidx.fragment.app.Fragment': ('F', 'fragment')}


def expr(t, here):
    """Java expression for an instance of t, written inside the component `here`."""
    if t in SEED_EXPR:
        lv, e = SEED_EXPR[t]
        return e if lv == here else f'{IMPL[lv]}.{e}'
    lv = level(t)
    return (f'{method_name(t)}()' if lv == here else f'{IMPL[lv]}.{method_name(t)}()')


needed = {}  # level -> set of types whose methods are written there


def need(t):
    if t in SEEDS:
        return
    lv = level(t)
    if t in needed.setdefault(lv, set()):
        return
    needed[lv].add(t)
    for d in bindings[t][1]:
        need(d)


vm_ok = []
for vm, key in view_models:
    if level(vm) is None:
        skipped.append(f'view model {vm}: needs {", ".join(sorted(set(missing(vm))))}')
        continue
    if level(vm) not in ('S', 'VM'):
        raise SystemExit(f'hilt-components: view model {vm} needs an activity or fragment binding')
    vm_ok.append((vm, key))
    need(vm)

COMP_LEVEL = {'SingletonC': 'S', 'ActivityC': 'A', 'FragmentC': 'F', 'ViewC': 'V', 'ViewWithFragmentC': 'VF',
              'ServiceC': 'SV', 'ViewModelC': 'VM', 'ActivityRetainedC': 'R'}
inject_bodies = {}
for comp, eps in entry.items():
    here = COMP_LEVEL[comp]
    for fq, meth, target in eps:
        lines = []
        for cls in chain(target):
            for setter, t in members.get(cls, []):
                if level(t) is None and t not in SEEDS:
                    raise SystemExit(f'hilt-components: {target} needs {t} ({", ".join(missing(t))}) that is not in the build')
                need(t)
                lines.append(f'      {cls}_MembersInjector.{setter}(instance, {expr(t, here)});')
        inject_bodies.setdefault(comp, []).append((meth, target, lines))


def binding_methods(lv):
    out = []
    for t in sorted(needed.get(lv, ())):
        call, deps, _ = bindings[t]
        made = f'{call}({", ".join(expr(d, lv) for d in deps)})'
        if t in scoped and lv != 'S':
            raise SystemExit(f'hilt-components: the singleton {t} needs an activity, fragment or view-model binding')
        if t in scoped:
            out.append(f'    private {t} {method_name(t)};\n\n    synchronized {t} {method_name(t)}() {{\n'
                       f'      if ({method_name(t)} == null) {{\n        {method_name(t)} = {made};\n      }}\n'
                       f'      return {method_name(t)};\n    }}\n')
            continue
        out.append(f'    {t} {method_name(t)}() {{\n      return {made};\n    }}\n')
    return '\n'.join(out)


def injectors(comp):
    out = []
    for meth, target, lines in inject_bodies.get(comp, []):
        body = '\n'.join(lines)
        out.append(f'    @Override\n    public void {meth}({target} instance) {{\n{body}\n    }}\n'.replace('{\n\n', '{\n'))
    return '\n'.join(out)


keys = ''.join(f'\n          .put({k}.provide(), Boolean.TRUE)' for _, k in vm_ok)
vm_map = ''.join(f'\n          .put({k}.provide(), (Provider<ViewModel>) () -> {expr(vm, "VM")})' for vm, k in vm_ok)

java = f'''package {PKG};

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Written by scripts/hilt-components.py, which the build runs, over the files in the build (see README).
 */
@DaggerGenerated
@SuppressWarnings({{"unchecked", "rawtypes", "unused"}})
public final class DaggerAppApplication_HiltComponents_SingletonC {{
  private DaggerAppApplication_HiltComponents_SingletonC() {{
  }}

  public static Builder builder() {{
    return new Builder();
  }}

  public static final class Builder {{
    private ApplicationContextModule applicationContextModule;

    private Builder() {{
    }}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {{
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }}

    public AppApplication_HiltComponents.SingletonC build() {{
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }}
  }}

  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {{
      this.singletonCImpl = singletonCImpl;
    }}

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {{
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {{
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }}
  }}

  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }}

    @Override
    public ActivityCBuilder activity(Activity activity) {{
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ActivityC build() {{
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }}
  }}

  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }}

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {{
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.FragmentC build() {{
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }}
  }}

  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }}

    @Override
    public ViewWithFragmentCBuilder view(View view) {{
      this.view = Preconditions.checkNotNull(view);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {{
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }}
  }}

  private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }}

    @Override
    public ViewCBuilder view(View view) {{
      this.view = Preconditions.checkNotNull(view);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ViewC build() {{
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }}
  }}

  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }}

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {{
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }}

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {{
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {{
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }}
  }}

  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {{
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {{
      this.singletonCImpl = singletonCImpl;
    }}

    @Override
    public ServiceCBuilder service(Service service) {{
      this.service = Preconditions.checkNotNull(service);
      return this;
    }}

    @Override
    public AppApplication_HiltComponents.ServiceC build() {{
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }}
  }}

  private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final View view;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }}
{injectors('ViewWithFragmentC')}  }}

  private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }}

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {{
      return activityCImpl.getHiltInternalFactoryFactory();
    }}

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {{
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, this);
    }}

{binding_methods('F')}
{injectors('FragmentC')}  }}

  private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final View view;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }}
{injectors('ViewC')}  }}

  private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }}

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {{
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }}

    /**
     * The *_HiltModules keys are class names, looked up by the class the view model is asked for.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {{
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder({len(vm_ok)}){keys}
          .build());
    }}

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {{
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }}

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {{
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }}

    @Override
    public ViewComponentBuilder viewComponentBuilder() {{
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }}

{binding_methods('A')}
{injectors('ActivityC')}  }}

  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }}

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {{
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder({len(vm_ok)}){vm_map}
          .build());
    }}

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {{
      return Collections.emptyMap();
    }}

{binding_methods('VM')}  }}

  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {{
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped to this component: ActivityRetainedComponentManager clears the same instance.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {{
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }}

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {{
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }}

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {{
      return activityRetainedLifecycle;
    }}
  }}

  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {{
    private final SingletonCImpl singletonCImpl;

    private final Service service;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {{
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }}
{injectors('ServiceC')}  }}

  private static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {{
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {{
      this.applicationContextModule = applicationContextModule;
    }}

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {{
      return new ActivityRetainedCBuilder(singletonCImpl);
    }}

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {{
      return new ServiceCBuilder(singletonCImpl);
    }}

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {{
      return Collections.emptySet();
    }}

{binding_methods('S')}
{injectors('SingletonC')}  }}
}}
'''
java = re.sub(r'\n{3,}', '\n\n', java).replace('\n\n  }', '\n  }')
open(OUT, 'w', encoding='utf-8').write(java)
print(f'hilt-components: {len(vm_ok)} view models, {sum(len(v) for v in entry.values())} entry points, '
      f'{sum(len(v) for v in needed.values())} bindings in the component')
for s in skipped:
    print('hilt-components: left out ' + s)
