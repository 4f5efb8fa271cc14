/*
 * Downloads a named file from a base URL through a Retrofit API and streams the response body into
 * a temporary file, delivered as a Single. The constructor wires Retrofit with the RxJava call
 * adapter so that fetchUrl returns a Single, and downloadImage copies the body once the response
 * arrives.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.api.KeyedUrlApi;

import rx.Single;
import rx.functions.Func1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class FirmwareDownloadClient {

  private final KeyedUrlApi api;

  public FirmwareDownloadClient(String endpointUri) {
    Retrofit.Builder builder = new Retrofit.Builder();
    Retrofit.Builder withAdapter = builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    // Retrofit requires the base URL to end in a slash; otherwise this call throws
    // IllegalArgumentException.
    Retrofit.Builder withBaseUrl = withAdapter.baseUrl(endpointUri);
    Retrofit retrofit = withBaseUrl.build();
    KeyedUrlApi keyedUrlApiImpl = retrofit.create(KeyedUrlApi.class);
    api = keyedUrlApiImpl;
  }

  public Single<File> downloadImage(final String fileName) {

    return api.fetchUrl(fileName)
        .flatMap((Func1<ResponseBody, Single<? extends File>>)
            response -> Single
                .fromCallable(() -> {
                  // The file name becomes the temp file's suffix. On success the file is not deleted
                  // here, so the subscriber takes ownership of it.
                  File image = null;
                  try {
                    image = File.createTempFile("s3images-", fileName);
                    InputStream inputStream = response.byteStream();
                    copyToFile(inputStream, image);
                  } catch (IOException | RuntimeException e) {
                    // A partly written temp file is removed on failure, and the exception is then
                    // rethrown so the Single ends in an error.
                    if (image != null) {
                      image.delete();
                    }
                    throw e;
                  } finally {
                    // Closing in finally releases the HTTP body whether the copy succeeded or not.
                    response.close();
                  }
                  return image;
                })
        );
  }

  private void copyToFile(InputStream inputStream, File image)
      throws IOException {

    try (OutputStream output = new FileOutputStream(image)) {
      // Copies in 10 KB chunks until read returns -1; try-with-resources closes the output even on
      // failure, while the input is released by closing the response.
      byte[] buffer = new byte[1024 * 10];
      while (true) {
        int read = inputStream.read(buffer);
        if (read == -1) {
          break;
        }
        output.write(buffer, 0, read);
      }
    }
  }

}
