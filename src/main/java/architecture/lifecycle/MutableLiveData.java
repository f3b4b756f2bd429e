package architecture.lifecycle;

public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
}
