// Stand-in for the merged mapper that the data-binding Gradle plugin would generate for this app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soltelor.three.DataBinderMapperImpl());
    }
}
