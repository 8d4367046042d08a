/*
 * Declares Retrofit calls against a service whose paths carry the API key and every argument as
 * path segments, each reply parsed straight into a bean by the Retrofit instance's converter. A
 * caller builds the service from this interface, invokes a method to get a Call, then executes or
 * enqueues it; a Call runs once, so a retry needs clone(). Paths have no leading slash, so they
 * resolve under the base URL, which must end in a slash. Path values are URL-encoded before
 * insertion.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.interfaces;

import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation.AllTrainOnStationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain.ArrivalTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain.CancelledTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition.CoachPositionBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains.DivertedTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.HeritageTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus.LiveTrainStatusBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.pnrcheck.PNRCheckBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rescheduledtrain.RescheduledTrainBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.ShatabdiTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains.SpecialTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationonmap.StationOnMapBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationtocode.StationToCodeBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation.TrainBetweenStationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation.TrainInformationBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RetrofitInterfaceNew {

    @GET("TrainInformation/apikey/{apikey}/TrainNumber/{TrainNumber}/")
    Call<TrainInformationBean> getTrainInformation(@Path("apikey") String apikey,
                                                   @Path("TrainNumber") String trainnumber);

    @GET("TrainBetweenStation/apikey/{apikey}/From/{From}/To/{To}/")
    Call<TrainBetweenStationBean> getTrainBetweenStation(@Path("apikey") String apikey,
                                                         @Path("From") String fromStationCode,
                                                         @Path("To") String toStationCode);

    /**
     * The first segment comes from trainType, so the caller picks the endpoint name itself, and
     * ShatabdiTrainsBean parses whatever that endpoint returns.
     */
    @GET("{trainName}/apikey/{apikey}/")
    Call<ShatabdiTrainsBean> getShatabdiTrains(@Path("trainName") String trainType,
                                               @Path("apikey") String apikey);

    @GET("SpecialTrains/apikey/{apikey}/")
    Call<SpecialTrainsBean> getSpecialTrain(@Path("apikey") String apikey);

    /**
     * Hours are passed as a string and inserted as given, so the caller controls their format.
     */
    @GET("LiveStation/apikey/{apikey}/StationCode/{StationCode}/hours/{hours}/")
    Call<ArrivalTrainBean> getTRainArrival(@Path("apikey") String apikey,
                                           @Path("StationCode") String stationcode,
                                           @Path("hours") String hrs);

    /**
     * Seven segments in fixed order; date, quota and class are inserted verbatim after encoding,
     * and the body is parsed as ArrivalTrainBean, the same type as the live station call.
     */
    @GET("SeatAvailability/apikey/{apikey}/TrainNumber/{TrainNumber}/From/{From}/To/{To}/Date/{Date}/Quota/{Quota}/Class/{Class}/")
    Call<ArrivalTrainBean> getSeatAvailability(@Path("apikey") String apikey,
                                               @Path("TrainNumber") String trainNumber,
                                               @Path("From") String fromStationCode,
                                               @Path("To") String toStationCode,
                                               @Path("Date") String date,
                                               @Path("Quota") String quota,
                                               @Path("Class") String travelClass);

    @GET("AllTrainOnStation/apikey/{apikey}/StationCode/{StationCode}/")
    Call<AllTrainOnStationBean> getAllTrainOnStation(@Path("apikey") String apikey,
                                                     @Path("StationCode") String stationcode);

    /**
     * The search text fills a single segment, so multi-word names are sent encoded within it.
     */
    @GET("StationCodeOrName/apikey/{apikey}/SearchText/{SearchText}/")
    Call<StationToCodeBean> getStationCodeOrName(@Path("apikey") String apikey,
                                                 @Path("SearchText") String search_string);

    @GET("StationLocationOnMap/apikey/{apikey}/StationCode/{StationCode}/")
    Call<StationOnMapBean> getStationLocationOnMap(@Path("apikey") String apikey,
                                                   @Path("StationCode") String StationCode);

    @GET("HeritageTrains/apikey/{apikey}/")
    Call<HeritageTrainsBean> getHeritageTrains(@Path("apikey") String apikey);

    /**
     * Diverted, cancelled and rescheduled lookups share one shape, key then date, with the date
     * format left to the caller.
     */
    @GET("DivertedTrains/apikey/{apikey}/Date/{Date}/")
    Call<DivertedTrainsBean> getDivertedTrains(@Path("apikey") String api_key, @Path("Date") String date);

    @GET("CancelledTrains/apikey/{apikey}/Date/{Date}/")
    Call<CancelledTrainBean> getCancelledTrain(@Path("apikey") String api_key, @Path("Date") String date);

    @GET("RescheduledTrains/apikey/{apikey}/Date/{Date}/")
    Call<RescheduledTrainBean> getRescheduledTrain(@Path("apikey") String api_key, @Path("Date") String date);

    @GET("CoachPosition/apikey/{apikey}/TrainNumber/{TrainNumber}/")
    Call<CoachPositionBean> getCoachPosition(@Path("apikey") String api_key, @Path("TrainNumber") String trainNumber);

    /**
     * Route/1 is a fixed segment, so only the key and PNR number vary.
     */
    @GET("PNRCheck/apikey/{apikey}/PNRNumber/{PNRNumber}/Route/1/")
    Call<PNRCheckBean> getPNRCheck(@Path("apikey") String api_key, @Path("PNRNumber") String pnrnumber);

    @GET("livetrainstatus/apikey/{apikey}/trainnumber/{trainnumber}/date/{date}/")
    Call<LiveTrainStatusBean> getLiveTrainStatus(@Path("apikey") String api_key, @Path("trainnumber") String train_num, @Path("date") String date);


}
