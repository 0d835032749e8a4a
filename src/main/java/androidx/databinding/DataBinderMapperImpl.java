/*
 * Builds the app-wide data binding mapper by adding one generated mapper per module, ten in all,
 * to the merged mapper it extends, all at construction.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: the app's own mapper and those of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, so only code in androidx.databinding can create this
     * mapper; each addMapper call hands one module's mapper to the parent class.
     */
    DataBinderMapperImpl() {
        addMapper(new com.hp.pregnancy.lite.DataBinderMapperImpl());
        addMapper(new com.philips.uicomponent.DataBinderMapperImpl());
        addMapper(new com.hp.components.DataBinderMapperImpl());
        addMapper(new com.hp.cmsuilib.DataBinderMapperImpl());
        addMapper(new com.philips.cardsfeedcomponent.DataBinderMapperImpl());
        addMapper(new com.philips.digitalplus.purchaseinapp.DataBinderMapperImpl());
        addMapper(new com.philips.dpudicomponent.DataBinderMapperImpl());
        addMapper(new com.philips.journeyapi.DataBinderMapperImpl());
        addMapper(new com.philips.pinpointapi.DataBinderMapperImpl());
        addMapper(new com.philips.search.DataBinderMapperImpl());
    }
}
