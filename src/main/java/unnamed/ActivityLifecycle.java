package unnamed;

public interface ActivityLifecycle {

    public void logEvent(String eventName);
    
    public void setEnabled(boolean enabled);
    
    public void setLoading(Boolean loading);
    
    public void setProgress(int progress);
    
    public void showCount(int count);
    
    public void showError(String message);
    
    public void showMessage(String message, boolean announce);
    
    public void showSubtitle(String subtitle);
    
    public void showTitle(String title);
    
    public void showConfig(GameTypes.ConfigFactory config);
    
    public void updateConfig(GameTypes.ConfigFactory config);
    
    public void applyConfig(GameTypes.ConfigFactory config);
    
    public void refreshConfig(GameTypes.ConfigFactory config);
    
}
