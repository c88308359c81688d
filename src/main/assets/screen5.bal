{"views": [
 {"name": "awahlpanel", "type": "PanelWrapper", "left": 0, "top": 0, "width": 330, "height": 430, "color": "#FF202830", "views": [
  {"name": "awahl1", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 0, "top": 0, "width": 80, "height": 28, "text": "Licht", "textColor": "#FFFFFFFF"},
  {"name": "awahl2", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 80, "top": 0, "width": 80, "height": 28, "text": "Signale", "textColor": "#FFFFFFFF"},
  {"name": "awahl3", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 160, "top": 0, "width": 80, "height": 28, "text": "Panel", "textColor": "#FFFFFFFF"},
  {"name": "awahl4", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 240, "top": 0, "width": 80, "height": 28, "text": "Kran", "textColor": "#FFFFFFFF"},
  {"name": "pnl5050", "type": "PanelWrapper", "left": 0, "top": 30, "width": 320, "height": 80, "color": "#FF404850"},
  {"name": "rplus", "type": "ButtonWrapper", "left": 4, "top": 116, "width": 100, "height": 40, "text": "Rot +", "textColor": "#FFFF4040"},
  {"name": "gplus", "type": "ButtonWrapper", "left": 110, "top": 116, "width": 100, "height": 40, "text": "Grün +", "textColor": "#FF20A040"},
  {"name": "bplus", "type": "ButtonWrapper", "left": 216, "top": 116, "width": 100, "height": 40, "text": "Blau +", "textColor": "#FF4060FF"},
  {"name": "rminus", "type": "ButtonWrapper", "left": 4, "top": 160, "width": 100, "height": 40, "text": "Rot -", "textColor": "#FFFF4040"},
  {"name": "gminus", "type": "ButtonWrapper", "left": 110, "top": 160, "width": 100, "height": 40, "text": "Grün -", "textColor": "#FF20A040"},
  {"name": "bminus", "type": "ButtonWrapper", "left": 216, "top": 160, "width": 100, "height": 40, "text": "Blau -", "textColor": "#FF4060FF"},
  {"name": "startstop", "type": "ButtonWrapper", "left": 4, "top": 208, "width": 100, "height": 40, "text": "Aus"},
  {"name": "fade7", "type": "ButtonWrapper", "left": 110, "top": 208, "width": 100, "height": 40, "text": "Fade alle"},
  {"name": "jump3", "type": "ButtonWrapper", "left": 216, "top": 208, "width": 100, "height": 40, "text": "Blitz 3"},
  {"name": "btopenbutton", "type": "ButtonWrapper", "left": 4, "top": 252, "width": 100, "height": 40, "text": "Fade 3"},
  {"name": "btnspeak", "type": "ButtonWrapper", "left": 110, "top": 252, "width": 100, "height": 40, "text": "Sprich 1"},
  {"name": "btnspeak1", "type": "ButtonWrapper", "left": 216, "top": 252, "width": 100, "height": 40, "text": "Sprich 2"},
  {"name": "hintergrund", "type": "ButtonWrapper", "left": 4, "top": 300, "width": 150, "height": 40, "text": "Hintergrund"},
  {"name": "edittext1", "type": "EditTextWrapper", "left": 160, "top": 300, "width": 156, "height": 40, "textColor": "#FFFFFFFF"},
  {"name": "panelhg", "type": "PanelWrapper", "left": 20, "top": 120, "width": 280, "height": 150, "color": "#FF505A64", "visible": false, "views": [
   {"name": "radiobutton1", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 10, "top": 10, "width": 260, "height": 40, "text": "Blau", "textColor": "#FFFFFFFF"},
   {"name": "radiobutton2", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 10, "top": 55, "width": 260, "height": 40, "text": "Grün", "textColor": "#FFFFFFFF"},
   {"name": "radiobutton3", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 10, "top": 100, "width": 260, "height": 40, "text": "Braun", "textColor": "#FFFFFFFF"}
  ]}
 ]}
]}
