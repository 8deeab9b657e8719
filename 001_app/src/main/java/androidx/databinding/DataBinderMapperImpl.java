package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: DataBindingUtil's static initializer loads this class by name and
 * asks it for every binding. It joins the app's mapper, which in turn brings the adapters library's mapper in
 * (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardelia.settings.database.editor.DataBinderMapperImpl());
    }
}
