/*
 * Retrofit converter factory that looks up a Gson type adapter for each requested type and wraps
 * it. Request bodies use GsonRequestBodyConverter with the Gson instance, and responses use an
 * i0_2 holding the adapter in its field a.
 */
package app.gson;

import com.solretix.support.i0_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonTypeAdapterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonTypeAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter( Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit ) {
        TypeToken<?> typeToken = TypeToken.get( type );
        Gson gson = this.gson;
        // The adapter is looked up from the shared Gson on each call, so every body type gets its
        // own adapter.
        TypeAdapter<?> typeAdapter = gson.getAdapter( typeToken );
        return new GsonRequestBodyConverter( gson, typeAdapter );
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> typeAdapterFrom = this.gson.getAdapter(typeToken);
        i0_2 converter = new i0_2();
        converter.a = typeAdapterFrom;
        return converter;
    }
}
