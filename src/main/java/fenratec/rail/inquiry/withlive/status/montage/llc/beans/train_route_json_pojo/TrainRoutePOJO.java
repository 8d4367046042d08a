/*
 * Top-level record of one route response, which Gson fills from the response_code, debit, route
 * and train keys. The route list holds the stops as RouteItem objects in the order of the JSON
 * array.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrainRoutePOJO implements Serializable {

	@SerializedName("response_code")
	public int responseCode;

	@SerializedName("debit")
	public int debit;

	@SerializedName("route")
	public List<RouteItem> route;

	@SerializedName("train")
	public Train train;

	public int
	getDebit() {
		return debit;
	}
	public int
	getResponseCode() {
		return responseCode;
	}
	public List<RouteItem>
	getRoute() {
		return route;
	}
	public Train
	getTrain() {
		return train;
	}

	public void
	setDebit(int debit) {
		this.debit = debit;
	}
	public void
	setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	/**
	 * Stores the given list reference, so later changes to that list show through getRoute.
	 */
	public void
	setRoute(List<RouteItem> route) {
		this.route = route;
	}

	public void
	setTrain(Train train) {
		this.train = train;
	}
}
