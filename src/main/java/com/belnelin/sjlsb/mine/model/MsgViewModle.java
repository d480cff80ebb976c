/*
 * Drives the message list: paged loading into a latest-page LiveData and an accumulated one, plus
 * three actions against UserRepository. Paging follows the same startPage and state rules as the
 * account record model. Each action raises refreshing before its request. markAllRead and
 * deleteMessage reload from page 1 on success, while markMessageRead only reports back through a
 * callback.
 */
package com.belnelin.sjlsb.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.sjlsb.mine.entity.MsgEntity;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.net.api.UserRepository;
import app.util.ToastUtils;

import java.util.List;

public class MsgViewModle extends BaseModel {

    public MutableLiveData<List<MsgEntity>> allMessages;
    public MutableLiveData<List<MsgEntity>> pageMessages;

    public MsgViewModle() {
        allMessages = new MutableLiveData();
        pageMessages = new MutableLiveData();
    }

    /**
     * A reload resets to page 1, so the accumulated list is replaced rather than extended.
     */
    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        startPage = 1;
        currentPage = 1;
        loadMessages();
    }

    public void loadMessages() {
        UserRepository.getInstance().getMessages(startPage, pageSize, new ResponseObserver<List<MsgEntity>>(disposables) {
            @Override
            public void onSuccess(List<MsgEntity> entityList, String msg) {
                // A full page sets state 1 and a short page sets 3; an empty first page sets 4 and
                // an empty later page sets 3. startPage grows only after rows arrive.
                if (entityList != null && entityList.size() > 0) {
                    pageMessages.setValue(entityList);
                    if (startPage == 1) {
                        allMessages.setValue(entityList);
                    } else {
                        // Appends in place to the held list, and only when that list already has
                        // items.
                        List<MsgEntity> prevList = allMessages.getValue();
                        if (prevList != null && prevList.size() > 0) {
                            allMessages.getValue().addAll(entityList);
                        }
                    }
                    if (pageSize == entityList.size()) {
                        state.setValue(1);
                    } else {
                        state.setValue(3);
                    }
                    startPage += 1;
                } else {
                    if (startPage == 1) {
                        state.setValue(4);
                    } else {
                        state.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure on page 1 sets 2; on a later page it sets 1 without moving startPage.
                if (startPage == 1) {
                    state.setValue(2);
                } else {
                    state.setValue(1);
                }
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    /**
     * Success reloads through setLoading(true). Failure toasts the server message and lowers
     * refreshing here, because onFinally does nothing.
     */
    public void markAllRead() {
        refreshing.setValue(true);
        UserRepository.getInstance().getMessageRead(new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity baseEntity, String msg) {
                setLoading(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                refreshing.setValue(false);
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * msg must be non-null, since its id is read immediately. The request goes through the
     * repository's markMessageRead, and a success reloads the list.
     */
    public void deleteMessage(MsgEntity msg) {
        refreshing.setValue(true);
        UserRepository.getInstance().markMessageRead(msg.id, new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity baseEntity, String msg) {
                setLoading(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                refreshing.setValue(false);
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * Does not reload the list. The callback may be null and runs only on success, and refreshing
     * is cleared in onFinally whatever the outcome.
     */
    public void markMessageRead(MsgEntity msg, ResultCallback callback) {
        refreshing.setValue(true);
        UserRepository.getInstance().confirmMessageRead(msg.id, new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity baseEntity, String msg) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                refreshing.setValue(false);
            }
        });
    }

    public void prepare() {
    }
}
