// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates into every app (not part of this source tree): it merges the app module's
// mapper, com.veldevo.online.DataBinderMapperImpl, with the mappers that one depends on.
// The app mapper is named, not imported, so the stand-ins also compile on their own.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.veldevo.online.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ReflectiveOperationException e) {
            // Without the app mapper this fails when DataBindingUtil loads, not at compile time.
            throw new IllegalStateException("cannot create " + APP_MAPPER, e);
        }
    }
}
