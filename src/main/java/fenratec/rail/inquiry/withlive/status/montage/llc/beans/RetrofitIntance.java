/*
 * Lazily builds one Retrofit shared by all callers; later calls return the cached instance.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance for RetrofitInterfaceNew: JSON beans through Gson, base address from the
 * settings (res/values/settings.xml).
 */
public class RetrofitIntance {

    public static Retrofit retrofit;

    public static Retrofit getRetrofitNewApi() {
        // The base address is read on first use only, so MyApplication must already exist, and
        // Retrofit rejects a base URL that does not end in "/".
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getInstance().getString(R.string.setting_data_api_base))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
