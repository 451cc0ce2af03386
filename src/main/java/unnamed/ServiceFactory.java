/*
 * A Function0 whose invoke returns a different object for each kind code given to the constructor.
 * Depending on the code, it builds fresh state holders, serializers for route singletons,
 * dispatcher and coroutine-scope objects, or lists of plugin modules and extensions. Kinds 11, 13,
 * 18, 20, 27 and 28 return null, and any code outside 0 to 28 returns FallbackValue.INSTANCE. Kind
 * 14 creates a nested factory of kind 8 for each module, so a DataSource is built only when its
 * LazyProvider asks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.sequences.SequencesKt;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.UUID;

public final class ServiceFactory implements Function0 {
    /**
     * Fixed at construction and read on every invoke. Kinds that build objects make a new one on
     * each call.
     */
    public final byte kind;

    public ServiceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = null;
        switch (this.kind) {
            case 0:
                return BlankValue.INSTANCE;
            case 1:
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            case 2:
                return new AppState();
            case 3:
                InitializerBuilder builder = new InitializerBuilder((byte) 22);
                InitializerLambdas initializer = new InitializerLambdas((byte) 20);
                builder.add(KClassRef.get(AppViewModel.class), initializer);
                return builder.build();
            case 4:
                // cancel runs before the return, so callers always receive a scope whose job is
                // already cancelled.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            case 5:
                return IdleValue.INSTANCE;
            case 6:
                return NeutralValue.INSTANCE;
            case 7:
                // Serializer for the OfflineRoute singleton, built with its serial name and no
                // annotations. Kinds 23 and 25 do the same for SettingsRoute and SignInRoute.
                return new ObjectSerializer("dev.crate.ui.shell.OfflineRoute", OfflineRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new DataSource(new StoreAdapter(new BackingStore()));
            case 9:
                return new NavigatorState();
            case 10:
                return new PathMeasurer(new PathMeasure());
            case 11:
                return null;
            default:
                return FallbackValue.INSTANCE;
            case 12:
                return Dispatchers.getMain().getImmediate();
            case 13:
                return null;
            case 14:
                // Modules are first sorted with a PriorityComparator. Each module then gets a
                // ProviderBinding of BoundService to a LazyProvider over kind 8. The module is
                // only null-checked, so N modules give N bindings built the same way.
                List sortedModules = CollectionsKt.sortedWith((List) PluginRegistry.modules.getValue(), new PriorityComparator((byte) 14));
                ArrayList bindings = new ArrayList();
                Iterator it = sortedModules.iterator();
                while (it.hasNext()) {
                    ModulePlugin plugin = (ModulePlugin) it.next();
                    plugin.getClass();
                    LazyProvider provider = new LazyProvider(new ServiceFactory((byte) 8));
                    ClassReference serviceClass = KClassRef.get(BoundService.class);
                    bindings.add(new ProviderBinding(provider, serviceClass));
                }
                return bindings;
            case 15:
                List sortedExtensions = CollectionsKt.sortedWith((List) PluginRegistry.extensions.getValue(), new PriorityComparator((byte) 15));
                ArrayList extensions = new ArrayList();
                // A non-empty extension list ends in ErrorHandler.notImplemented(); if that call
                // returns, the result is null. Only an empty list returns the new, empty
                // ArrayList.
                if (sortedExtensions.size() > 0) {
                    sortedExtensions.get(0).getClass();
                    ErrorHandler.notImplemented();
                    return arrayList;
                }
                arrayList = extensions;
                return arrayList;
            case 16:
                return new SearchState();
            case 17:
                return new MapStore(new LinkedHashMap());
            case 18:
                return null;
            case 19:
                return new CounterState(0);
            case 20:
                return null;
            case 21:
                Iterator pluginIterator;
                try {
                    // A fixed one-module list. As with a service loader, any Throwable raised
                    // while building the iterator is rethrown as ServiceConfigurationError. Kind
                    // 22 does the same with an empty extension array.
                    pluginIterator = Arrays.asList(new ModulePlugin[]{new ModulePlugin()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return UiUtils.compactList(SequencesKt.toList(SequencesKt.asSequence(pluginIterator)));
            case 22:
                Iterator extensionIterator;
                try {
                    extensionIterator = Arrays.asList(new ExtensionPlugin[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return UiUtils.compactList(SequencesKt.toList(SequencesKt.asSequence(extensionIterator)));
            case 23:
                return new ObjectSerializer("dev.crate.ui.shell.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ShapeScale(ShapeScaleDefaults.extraSmall, ShapeScaleDefaults.small, ShapeScaleDefaults.medium, ShapeScaleDefaults.large, ShapeScaleDefaults.extraLarge);
            case 25:
                return new ObjectSerializer("dev.crate.ui.shell.SignInRoute", SignInRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new Length(0.0f);
            case 27:
                return null;
            case 28:
                return null;
        }
    }
}
