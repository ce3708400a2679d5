/*
 * Gathers the app package's layout bindings into one merged mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.movies5.DataBinderMapperImpl());
  }
}
