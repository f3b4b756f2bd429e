package architecture.lifecycle;

public class ViewModel extends androidx.lifecycle.ViewModel {
}
