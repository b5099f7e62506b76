/*
 * Turns the callbacks of an RxJava subscriber into three outcomes: each value from onNext goes to
 * onSuccess, and onError sorts the error by its type. An HttpException means the server answered
 * with an error status, so its body is read for a message that onFailure gets together with the
 * status code. Anything else, such as a lost connection or a parse failure, goes to onException.
 * Subclasses must write onSuccess and may override the two error hooks, which do nothing here.
 */
package com.evratix.thinksnsplus.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Hands a result to onSuccess. An error answer of the server goes to onFailure with the server's
 * message and the HTTP code; any other error goes to onException.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // For example, a 422 answer with the body {"message":["Name taken"]} ends up as
            // onFailure("Name taken", 422).
            onFailure(serverMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
    }

    protected void onException(Throwable throwable) {
    }

    /**
     * The "message" of the error body (a text or the first of a list), else the HTTP message.
     */
    private static String serverMessage(HttpException e) {
        try {
            // Any failure in this block is caught below and the HTTP message is used instead: no
            // body, a body that is not a JSON object, or a list whose first item is not a plain
            // value.
            JsonObject body = new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject();
            JsonElement message = body.get("message");
            if (message != null && message.isJsonArray() && message.getAsJsonArray().size() > 0) {
                return message.getAsJsonArray().get(0).getAsString();
            }
            if (message != null && message.isJsonPrimitive()) {
                return message.getAsString();
            }
        } catch (Exception ignored) {
            // no readable body: the HTTP message stands
        }
        return e.message();
    }
}
