/*
 * Declares Retrofit calls that return raw response bodies as String, so the Retrofit instance
 * needs a converter able to produce String; the paths are relative and resolve against its base
 * URL.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInterface {

        @GET("train-enquiry/{trainid}")
        Call<String> getTrinRoute(@Path("trainid") String trainid);

        @GET("seat-availability/{trainid}")
        Call<String> getTrainSeatTrainMan(@Path("trainid") String trainid);

        /**
         * The from, to and four passenger counts are appended as query parameters after the path.
         */
        @GET("train-fare/{trainid}?")
        Call<String> getTrainFare(@Path("trainid") String trainid, @Query("from") String from, @Query("to") String to,
                                  @Query("adult") int adult, @Query("child") int child, @Query("sfemale") int sfemale, @Query("smale") int smale);

        @GET("RailwayAPI.txt")
        Call<String> getRailApiKey();
}
