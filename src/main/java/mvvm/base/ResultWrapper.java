/*
 * Models an outcome as one of two nested kinds: Success holds a value, and Error holds a message
 * with an integer code. The no-argument outer constructor is private, and the subclasses reach it
 * through the public overload with a null marker. Both kinds compare by value, and their
 * default-argument constructors fill in a null result or a zero code.
 */
package mvvm.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultWrapper<T>  {

    private ResultWrapper() {
    }

    public ResultWrapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success<T> extends ResultWrapper<T> {

        private final T result;

        public Success(T result) {
            super((DefaultConstructorMarker) null);
            this.result = result;
        }

        // Default-argument constructor: the result falls back to null.
        public Success(Object result, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 marks the result as omitted and replaces it with null. The no-argument
            // Success constructor passes mask 1, so new Success() holds null.
            this((T) ((mask & 1) != 0 ? null : result));
        }

        public final T getResult() {
            return this.result;
        }

        public Success() {
            this((Object) null, 1, (DefaultConstructorMarker) null);
        }

        /**
         * Two Success objects are equal when Intrinsics.areEqual finds their results equal, and it
         * treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ResultWrapper.Success) {
                    ResultWrapper.Success other = (ResultWrapper.Success) o;
                    if (Intrinsics.areEqual(this.result, other.result)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object value = this.result;
            // A null result hashes to 0, which stays consistent with equals for the null case.
            int hash = value != null ? value.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Success(result=");
            builder.append(this.result);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Error extends ResultWrapper {

        private final int code;
        private final String error;

        public Error(String error, int code) {
            super((DefaultConstructorMarker) null);
            this.error = error;
            this.code = code;
        }

        /**
         * Passes mask 2, so the code argument is replaced by the default; Error("timeout") ends up
         * with code 0.
         */
        public Error(String error) {
            this(error, 0, 2, null);
        }

        // Default-argument constructor: the code falls back to 0.
        public Error(String error, int code, int mask, DefaultConstructorMarker marker) {
            // Mask bit 2 marks the code as omitted: mask 2 with code 7 still yields 0, while mask
            // 0 keeps 7.
            this(error, (mask & 2) != 0 ? 0 : code);
        }

        public final String getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ResultWrapper.Error) {
                    ResultWrapper.Error other = (ResultWrapper.Error) o;
                    if (Intrinsics.areEqual(this.error, other.error) && this.code == other.code) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Multiplies the error's hash by 31 and adds the code; a null error with code 5 hashes to
         * 5.
         */
        @Override
        public int hashCode() {
            String value = this.error;
            return (value != null ? value.hashCode() : 0) * 31 + this.code;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Error(error=");
            builder.append(this.error);
            builder.append(", code=");
            builder.append(this.code);
            builder.append(")");
            return builder.toString();
        }
    }
}
