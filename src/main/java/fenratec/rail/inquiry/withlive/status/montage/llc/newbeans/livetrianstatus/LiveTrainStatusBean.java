/*
 * Top-level Gson target for a live train status response. StartDate, ResponseCode, TrainNumber and
 * Message are strings. CurrentStation becomes one CurrentStation object and TrainRoute becomes a
 * list of TrainRouteItem, both from this package. Unlike the other beans shown, it has setters as
 * well as getters, though its fields are public and can also be assigned directly.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveTrainStatusBean implements Serializable
{

	@SerializedName("StartDate")
	public String startDate;

	@SerializedName("ResponseCode")
	public String responseCode;

	@SerializedName("TrainNumber")
	public String trainNumber;

	/**
	 * Null when the key is missing or its JSON value is null, so callers reading its fields must
	 * check first.
	 */
	@SerializedName("CurrentStation")
	public CurrentStation currentStation;

	@SerializedName("Message")
	public String message;

	@SerializedName("TrainRoute")
	public List<TrainRouteItem> trainRoute;

	public String getStartDate(){
		return startDate;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getTrainNumber(){
		return trainNumber;
	}

	public CurrentStation getCurrentStation(){
		return currentStation;
	}

	public String getMessage(){
		return message;
	}

	public List<TrainRouteItem> getTrainRoute(){
		return trainRoute;
	}

	@Override
 	public String toString(){
		return 
			"LiveTrainStatusBean{" + 
			"startDate = '" + startDate + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",trainNumber = '" + trainNumber + '\'' + 
			",currentStation = '" + currentStation + '\'' + 
			",message = '" + message + '\'' + 
			",trainRoute = '" + trainRoute + '\'' + 
			"}";
		}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setTrainNumber(String trainNumber) {
		this.trainNumber = trainNumber;
	}

	public void setCurrentStation(CurrentStation currentStation) {
		this.currentStation = currentStation;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTrainRoute(List<TrainRouteItem> trainRoute) {
		this.trainRoute = trainRoute;
	}
}
