// Gson model of the chat's active manager (IRetrofitService.getOnlineChatManager); nothing reads a member of it.
package adapter;

public class OnlineChatManager {
}
