package com.zenletro.ddf.hhsh.https;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Makes the multipart part that uploads a file under a form field name. */
public class CreateRequestBodyUtil {

    public static MultipartBody.Part createRequestBody(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
