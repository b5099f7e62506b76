/*
 * upload defers the read with fromCallable, so the file is read only when the chain is subscribed.
 * The bytes are then sent through the common client, and the answer's data field is mapped to the
 * Integer id. read copies the whole content into memory before the request starts, so a file is
 * held in full while it uploads. An IOException from read ends the stream with an error.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.net.Uri;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Uploads a picked file: reads it through the ContentResolver and sends its bytes, of the type the
 * resolver tells; answers the stored file's id.
 */
public class UploadRepository extends BaseRepository {
    /**
     * Kept so the ContentResolver can be reached when an upload runs.
     */
    private final Application mApplication;

    public UploadRepository(ServiceManager serviceManager, Application application) {
        super(serviceManager);
        mApplication = application;
    }

    public Observable<Integer> upload(Uri uri) {
        return onMain(Observable.fromCallable(() -> read(uri))
                .flatMap(file -> mServiceManager.getCommonClient().uploadFile(file))
                .map(BaseJsonV2::getData));
    }

    private RequestBody read(Uri uri) throws IOException {
        String type = mApplication.getContentResolver().getType(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = mApplication.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // When the resolver knows no type for the uri, the body goes out as
        // application/octet-stream.
        return RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), bytes.toByteArray());
    }
}
