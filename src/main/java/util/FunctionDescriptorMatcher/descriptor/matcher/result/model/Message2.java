/*
 * Abstract message type whose flag, step and transform operations each return a Message2, so calls
 * can be chained without casts.
 */
package util.FunctionDescriptorMatcher.descriptor.matcher.result.model;

import util.FunctionDescriptorMatcher.FunctionDescriptorMatcher;
import util.spi.base.Node2;
import util.FunctionDescriptorMatcher.descriptor.matcher.result.base.Flag.Util2;
import util.FunctionDescriptorMatcher.descriptor.matcher.result.model.Step.Context2;

public abstract class Message2 extends FunctionDescriptorMatcher {

    public Message2(){
        super(null);
    }

    public Message2(Node2 me){
        super(null);
    }

    public abstract Message2 withFlag(boolean flag);
    public abstract Message2 transform(Util2 step);

    /**
     * Returns this same instance typed as Message2; being final, no subclass can change that.
     */
    @Override
    public final Message2 self() {
        return this;
    }

    public abstract Message2 withStep(Context2 step);
}
