/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates in an app: the root mapper that DataBindingUtil asks. It merges the app's mapper
 * (com.belnelin.sjlsb, which collects common_dear's) with the mappers of the library modules
 * built into the app, whose layouts the app's mapper does not list.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.belnelin.sjlsb");
        addMapper("com.belnelin.common_dear");
        addMapper("com.belnelin.module_app");
        addMapper("com.cyrilia.module_video");
        addMapper("com.cyrilia.module_earn");
        addMapper("com.cyrilia.module_ring");
        addMapper("com.cyrilia.module_baoqv");
        addMapper("com.landario.common_ad");
        addMapper("com.landario.common_conmon");
        addMapper("com.landario.moudle_common_webview");
    }
}
