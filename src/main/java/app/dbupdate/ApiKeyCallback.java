/*
 * Receives the asynchronous API-key response and stores its body in HomeActivity's static fields;
 * a failed request clears only apiKeyResult.
 */
package app.dbupdate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiKeyCallback implements Callback<String> {

     public void onFailure(Call<String> call, Throwable th) {
          HomeActivity.apiKeyResult = null;
     }

     public void onResponse(Call<String> call, Response<String> response) {
          String str = null;
          if (response != null) {
               // Retrofit's body() is null for a non-success response, so both fields can end up
               // null here.
               HomeActivity.railApiKey = response.body();
               str = response.body();
          }
          HomeActivity.apiKeyResult = str;
     }
}
