package pay.wechat;

public interface ResultListener {

    void onSuccess(String openId);

    void onFailure();

}
