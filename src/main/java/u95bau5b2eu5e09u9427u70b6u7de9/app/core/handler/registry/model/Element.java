package u95bau5b2eu5e09u9427u70b6u7de9.app.core.handler.registry.model;

public interface Element {
}
